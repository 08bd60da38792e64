/*
 * Declares a view model that adds nothing to BaseContentVM's behavior.
 */
package com.dortevex.selmetro.vm.report

import com.galbenor.baselibrary.vm.BaseContentVM

class ReportContentVM : BaseContentVM() {
}
