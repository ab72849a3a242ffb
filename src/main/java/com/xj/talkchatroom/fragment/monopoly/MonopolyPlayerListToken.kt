/*
 * Gson type token capturing List<MonopolyPlayerRes> so generic player lists deserialize.
 */
package com.xj.talkchatroom.fragment.monopoly

import com.google.gson.reflect.TypeToken
import com.alrorix.model.living.MonopolyPlayerRes

class MonopolyPlayerListToken : TypeToken<List<MonopolyPlayerRes>>()
