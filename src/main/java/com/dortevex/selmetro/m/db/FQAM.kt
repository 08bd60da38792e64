package com.dortevex.selmetro.m.db

import org.litepal.crud.LitePalSupport

/**
 * A stored FAQ entry of the help page. selected keeps whether its answer is expanded.
 */
class FQAM : LitePalSupport() {
    var fqaId: String = ""
    var seq: Int = 0
    var question: String = ""
    var answer: String = ""
    var selected: Boolean = false
}
