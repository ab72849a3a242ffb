/*
 * Bundles the list of role entries with one game status.
 */
package com.xj.talkchatroom.retrofit.model

data class WolfStatusAndRoleResponse(
    var role: List<WolfRoleResponse>,
    var status: WolfStatusResponse,
)
