/*
 * Holds three nullable link strings that only this class can set.
 */
package com.zenvebex.papersplash.model

class Links {
    var self: String? = null
        private set
    var html: String? = null
        private set
    var photos: String? = null
        private set
}
