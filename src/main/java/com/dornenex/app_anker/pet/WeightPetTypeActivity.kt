/*
 * Screen where the user picks one of two pet weighing modes. The two options act as a radio pair,
 * and the start button stays disabled until one of them is picked. Start opens ScaleWeightActivity
 * with userType 2 and weightPetType 1 or 0, then closes this screen.
 */
package com.dornenex.app_anker.pet

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil

import com.dornenex.app_anker.base.ToolbarActivity
import com.dornenex.app_anker.scale.ScaleWeightActivity
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.WeightPetTypeLayoutBinding

class WeightPetTypeActivity: ToolbarActivity() {

    lateinit var binding: WeightPetTypeLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.weight_pet_type_layout)
        title = getString(com.dranetor.account.R.string.home_pet_start)
        initView()
    }

    private fun initView() {
        selectPetSelf(false)
        selectPetHold(false)
        binding.weightPetTypeIdStart.setOnClickListener {
            val intent = Intent(this, ScaleWeightActivity::class.java)
            intent.putExtra("userType", 2)
            // Only the self icon is checked; since start is enabled only after a pick, anything
            // other than self means the hold option, giving 0.
            if (binding.weightPetTypeIdPetSelfSelectIcon.isSelected) {
                intent.putExtra("weightPetType", 1)
            } else {
                intent.putExtra("weightPetType", 0)
            }
            startActivity(intent)
            // finish removes this screen, so going back from the weighing screen skips it.
            finish()
        }
        binding.weightPetTypeIdPetSelf.setOnClickListener {
            // Clear first, then select: both helpers set the start button's state, so the last
            // call must be the one that enables it.
            selectPetHold(false)
            selectPetSelf(true)
        }
        binding.weightPetTypeIdPetHold.setOnClickListener {
            selectPetSelf(false)
            selectPetHold(true)
        }
    }

    private fun selectPetSelf(isSelct: Boolean) {
        binding.weightPetTypeIdPetSelfSelectIcon.isSelected = isSelct
        binding.weightPetTypeIdStart.isClickable = isSelct
        binding.weightPetTypeIdStart.isEnabled = isSelct
    }

    private fun selectPetHold(isSelct: Boolean) {
        binding.weightPetTypeIdPetHoldSelectIcon.isSelected = isSelct
        binding.weightPetTypeIdStart.isClickable = isSelct
        binding.weightPetTypeIdStart.isEnabled = isSelct
    }

}
