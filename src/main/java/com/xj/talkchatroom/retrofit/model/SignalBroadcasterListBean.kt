/*
 * Wraps a list of broadcasters; because the property is a var, the whole list can be replaced.
 */
package com.xj.talkchatroom.retrofit.model

data class SignalBroadcasterListBean(var broadcasters: List<BroadcastersResponse>){


}
