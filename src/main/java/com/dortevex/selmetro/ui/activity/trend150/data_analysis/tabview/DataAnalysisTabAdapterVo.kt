package com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview

/**
 * One tab of the data-analysis card: its title and its DataAnalysisTabEnum type.
 */
class DataAnalysisTabAdapterVo(val name: String, val tag: Int)
