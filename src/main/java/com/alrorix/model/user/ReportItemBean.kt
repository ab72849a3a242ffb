/*
 * Plain data holder pairing a text content with an integer id.
 */
package com.alrorix.model.user

data class ReportItemBean(val content: String, val id: Int)
