package com.alrorix.model.living

/**
 * One action in the room user dialog: its label and its icon (a drawable id).
 */
class FunctionBean {
    var content: String = ""
    var img: Int = 0
}
