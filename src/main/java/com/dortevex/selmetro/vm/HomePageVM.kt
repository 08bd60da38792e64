/*
 * Empty view model for the home page, adding nothing to BaseContentVM.
 */
package com.dortevex.selmetro.vm

import com.galbenor.baselibrary.vm.BaseContentVM

class HomePageVM : BaseContentVM() {


}
