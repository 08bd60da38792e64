/*
 * Declares a view model that adds nothing to BaseContentVM's behavior.
 */
package com.dortevex.selmetro.vm.menu

import com.galbenor.baselibrary.vm.BaseContentVM

class ConnectFitbitVM : BaseContentVM() {
}
