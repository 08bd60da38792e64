/*
 * Shows a contact list in a RecyclerView that mixes title rows with phone-number rows. Each
 * CallUsModel's type picks the row layout: TYPE_TITLE gets a title holder, and anything else gets
 * a data holder. setCallUsList swaps in a whole list and redraws every row. Tapping the number on
 * a data row opens the phone dialer with that number.
 */
package com.dortevex.selmetro.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.ItemCallUsDataBinding;
import com.dortevex.selmetro.databinding.ItemCallUsTitleBinding;
import com.dortevex.selmetro.m.CallUsModel;

import java.util.Collections;
import java.util.List;

public class CallUsAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<CallUsModel> callUsList;

    public CallUsAdapter(Activity context) {
        this.context = context;
        // Starts empty, so getItemCount is 0 and no rows are drawn until setCallUsList is called.
        callUsList = Collections.emptyList();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than TYPE_TITLE, including unknown values, falls through to the
        // phone-number layout.
        if (viewType == CallUsModel.TYPE_TITLE) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_call_us_title, parent, false);
            holder = new TitleViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_call_us_data, parent, false);
            holder = new CallUsViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, set in onCreateViewHolder from the row type, decides which bind
        // runs.
        if (holder instanceof CallUsAdapter.CallUsViewHolder) {
            ((CallUsAdapter.CallUsViewHolder) holder).bind(callUsList.get(position));
        }else if (holder instanceof CallUsAdapter.TitleViewHolder){
            ((TitleViewHolder) holder).bind(callUsList.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return callUsList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return callUsList.size();
    }

    public void setCallUsList(List<CallUsModel> callUsList) {
        // Keeps the caller's list itself rather than a copy, then redraws all rows because any of
        // them may have changed.
        this.callUsList = callUsList;
        notifyDataSetChanged();
    }

    public class CallUsViewHolder extends RecyclerView.ViewHolder {
        ItemCallUsDataBinding binding;

        public CallUsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(CallUsModel callUsModel) {
            binding.setCallUsBean(callUsModel.bean);
            // Only a positive resource id is applied; 0 leaves the background as it is.
            if (callUsModel.bgResource > 0) {
                binding.item.setBackgroundResource(callUsModel.bgResource);
            }
            binding.divider.setVisibility(callUsModel.splitLineVisibility);
            binding.tvPhoneNum.setOnClickListener(v -> {
                // ACTION_DIAL opens the dialer with the trimmed number filled in, e.g. " 123 "
                // becomes tel:123; it does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callUsModel.bean.phoneNum.trim()));
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }
            });
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        ItemCallUsTitleBinding binding;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(CallUsModel callUsModel) {
            binding.tvTitle.setText(callUsModel.title);
        }
    }
}
