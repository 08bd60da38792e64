/*
 * Shows installed mail apps as a three-column grid of icons and labels in a full-width, cancelable
 * dialog pinned to the bottom of the screen. Each app's icon and label are looked up from its
 * package name through PackageManager. The caller builds the dialog once with a listener, then
 * calls show(list). The list is copied into mEmailList, which feeds the adapter and is also
 * indexed by onItemChildClick to report the tapped package. Tapping an icon does not close the
 * dialog; only the cancel button does.
 */
package com.weldelia.eufycommon.account.password.forgot;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.account.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedList;
import java.util.List;

public class EmailListDialog extends Dialog implements OnItemChildClickListener {
    private RecyclerView mRecyclerView;
    private Button mButton;//cancel btn

    private PackageManager mPackageManager;
    private EmailIconAdapter mAdapter;

    /**
     * Holds the same package names the adapter displays, so that a click position can be mapped
     * back to a package name.
     */
    private List<String> mEmailList = new LinkedList<>();
    private OnEmailAppIconClickListener mOnEmailAppIconClickListener;

    public EmailListDialog(@NonNull Activity activity, OnEmailAppIconClickListener listener) {
        super(activity, R.style.DevicesSettingDialog);

        setContentView(R.layout.account_dialog_forgot_email_layout);

        setCancelable(true);


        {
            // Zeroes the decor padding, sets full width and wrap-content height, and pins the
            // window to the bottom so it appears as a sheet.
            Window win = getWindow();
            win.setGravity(Gravity.BOTTOM);
            View view = win.getDecorView();
            view.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
        }

        mRecyclerView = findViewById(R.id.email_app_recycler_view);
        mButton = findViewById(R.id.cancel_btn);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isShowing check makes the cancel tap do nothing when the dialog is not on
                // screen.
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        mOnEmailAppIconClickListener = listener;
        // Three columns: for example, five packages fill one full row plus two cells of a second
        // row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mPackageManager = getContext().getPackageManager();
        mAdapter = new EmailIconAdapter(mPackageManager);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The list is cleared before refilling, so repeated calls replace the contents instead of
     * appending: show([a, b]) followed by show([c]) leaves only [c].
     */
    public void show(List<String> emailList) {
        super.show();

        mEmailList.clear();
        mEmailList.addAll(emailList);
        mAdapter.setNewInstance(mEmailList);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (mOnEmailAppIconClickListener != null) {
            // With no listener the tap is ignored, and any position outside the current list is
            // dropped rather than throwing.
            if (position >= 0 && position < mEmailList.size()) {
                String pkgName = mEmailList.get(position);
                mOnEmailAppIconClickListener.onEmailIconClick(pkgName);
            }
        }
    }


    /**
     * Inflates the item layout for each package name and hands the binding to the view holder
     * along with the PackageManager.
     */
    public static class EmailIconAdapter extends BaseQuickAdapter<String, EmailIconVH> {
        private PackageManager packageManager;

        public EmailIconAdapter(PackageManager packageManager) {
            super(R.layout.account_dialog_forgot_email_item);
            this.packageManager = packageManager;
            // Only the icon view is registered for child clicks, so a tap on the name label does
            // not reach onItemChildClick.
            this.addChildClickViewIds(R.id.email_app_icon);
        }

        @Override
        protected void convert(@NonNull EmailIconVH vh, String pkg) {
            vh.bind(packageManager, pkg);
        }
    }

    public static class EmailIconVH extends BaseViewHolder {
        private ImageView icon = null;
        private TextView name = null;

        public EmailIconVH(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.email_app_icon);
            name = itemView.findViewById(R.id.email_app_name);
        }

        /**
         * The icon is looked up first. If the package is not found, neither the icon nor the label
         * is updated and the exception is only printed.
         */
        public void bind(PackageManager pkgMg, String pkg) {
            try {
                Drawable drawable = pkgMg.getApplicationIcon(pkg);
                icon.setImageDrawable(drawable);
                PackageInfo packageInfo = pkgMg.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
                CharSequence label = pkgMg.getApplicationLabel(packageInfo.applicationInfo);
                name.setText(label);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Receives the package name of the tapped app.
     */
    public interface OnEmailAppIconClickListener {
        void onEmailIconClick(String pkgName);
    }
}
