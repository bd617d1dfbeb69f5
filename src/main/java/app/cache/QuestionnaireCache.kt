package app.cache

import cache.CacheStore
import obtelio.PassportField

/** The questionnaires' answers by subscription id, kept in memory for the payment. */
class QuestionnaireCache : CacheStore {
    val cache = mutableMapOf<String?, List<PassportField>>()
}
