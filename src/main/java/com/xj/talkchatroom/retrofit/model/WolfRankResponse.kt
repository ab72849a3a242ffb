/*
 * Wraps the ranking as a list of WolfRankItem entries, which keep the order the list was built in.
 */
package com.xj.talkchatroom.retrofit.model

data class WolfRankResponse(val items: List<WolfRankItem>)
