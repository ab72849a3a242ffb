/*
 * Wraps a single string value from a version response.
 */
package com.ws.tool.update.http.bean

class AppVersionRes(var value:String)
