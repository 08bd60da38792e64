/*
 * Declares no members of its own and only extends BaseContentVM.
 */
package com.dortevex.selmetro.vm.home

import com.galbenor.baselibrary.vm.BaseContentVM

class NoDeviceVM : BaseContentVM()
