package com.zendelia.funlife.bean

import com.google.gson.JsonElement

/**
 * Ad data of the lottery page. It goes back to the page as JSON, so every field is kept as sent.
 */
class LotteryOneBean : LinkedHashMap<String, JsonElement>()
