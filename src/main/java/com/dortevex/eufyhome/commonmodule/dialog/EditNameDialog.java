/*
 * A full-screen dialog for editing a name. The constructor stores the initial text, the submit
 * label and a maximum length. onCreate inflates the layout, applies the length filter, fills the
 * field with the cursor at the end, and wires the cancel icon and the submit button. Setters
 * called before onCreate only store their values, which onCreate applies once the EditText exists.
 * Pressing submit hands the current text to the IEditNameSaveListener without closing the dialog.
 * Within the click handler, only the cancel icon dismisses it.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.eufyhome.commonmodule.R;

public class EditNameDialog extends Dialog implements KeyboardVisibleObserver.OnKeyboardVisibleListener {

    /**
     * Null until onCreate runs, which is why the setters and show() check it before touching the
     * field.
     */
    private EditText editNameTextView;
    /**
     * The public constructor stores its argument as given, while setEditTextString turns null into
     * "".
     */
    private String editTextString = "";
    private String submitButtonText = "";
    private View editScrollview;
    /**
     * -1 means no margin was requested, and onCreate only applies values above 0.
     */
    private int editNameMarginTop = -1;


    private Context context;

    /**
     * Maximum character count, enforced by an InputFilter.LengthFilter once the field exists.
     */
    private int length;

    private Button submitButton ;

    private IEditNameSaveListener saveListener ;

    private KeyboardVisibleObserver mKeyboardVisibleObserver= null ;

    private EditNameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Views are not created here, so text, label and length wait in fields until onCreate reads
     * them.
     */
    public EditNameDialog(Context context , String editTextString, String submitButtonText,int length ) {
        super(context , R.style.LoadingDialogStyle);
        this.context = context ;
        this.editTextString = editTextString ;
        this.submitButtonText = submitButtonText ;
        this.length = length;
    }

    private void setNameMaxLengthLimit() {
        if (editNameTextView != null) {
            // Replaces any filters from the layout with this single one; a length of 0 lets the
            // field accept no characters.
            editNameTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    public String getEditTextString() {
        return editTextString;
    }

    public void setEditTextString(String editTextString) {
        // Before onCreate only the stored value changes and onCreate displays it; afterwards the
        // field is updated at once.
        this.editTextString = TextUtils.isEmpty(editTextString) ? "" : editTextString;
        if (editNameTextView != null){
            editNameTextView.setText(this.editTextString);
            // Moves the cursor to the end, e.g. "Kitchen" puts it at index 7.
            setSelection(editNameTextView.getText().length()) ;
        }
    }

    private void setSelection(int index){
        try {
            // Any exception from setSelection is swallowed, so a bad index never reaches the
            // caller.
            editNameTextView.setSelection(index);
        }catch (Exception ignored){

        }
    }

    @Override
    public void show() {
        // On first call this creates the dialog and runs onCreate, so editNameTextView is set
        // before the keyboard is requested below.
        super.show();
        if(editNameTextView!= null){
            KeyboardUtils.showSoftInput(editNameTextView);
        }
    }

    public String getSubmitButtonText() {
        return submitButtonText;
    }

    public void setSubmitButtonText(String submitButtonText) {
        // Only stored: onCreate copies it to the button, so a call after the dialog was first
        // created does not relabel it.
        this.submitButtonText = submitButtonText;
    }

    public void setListener(IEditNameSaveListener listener) {
        this.saveListener = listener;
    }

    private void setDeviceName(String title){
        EditText editText = ((EditText)findViewById(R.id.device_name_edt));
        editText.setText(title);
    }


    public void onDialogClose(View v){
        dismiss();
    }

    public void onSubmitClicked(View v){
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.edit_name_dialog_layout, null);
        setContentView(contentView);
        // A transparent window stretched to the whole screen lets the inflated layout draw its own
        // frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // The back key cancels the dialog, but touches outside the content do not.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);

        editNameTextView = (EditText) contentView.findViewById(R.id.device_name_edt);
        // The filter is set before the text, so an initial name longer than length is cut to
        // length characters by setText.
        setNameMaxLengthLimit();
        editNameTextView.setText(editTextString);
        try {
            // Places the cursor after the last character of the initial text.
            editNameTextView.setSelection(editNameTextView.getText().length()) ;
        }catch (Exception e){
            editNameTextView.setSelection(length);
        }

        editScrollview = contentView.findViewById(R.id.scroll_view);

        submitButton = (Button) contentView.findViewById(R.id.submit_btn);

        submitButton.setText(submitButtonText);

        mKeyboardVisibleObserver = new KeyboardVisibleObserver(editScrollview) ;
        // The dialog registers itself to receive keyboard visibility changes for the scroll view.
        mKeyboardVisibleObserver.addOnListener(this);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit passes the current text to saveListener and leaves the dialog open, so
                // the listener decides whether to dismiss. With no listener, submit does nothing.
                // The other view using this listener, the cancel icon, dismisses.
                if (v.getId() == R.id.submit_btn){
                   if(saveListener != null){
                       saveListener.onSaveBtClicked(v , editNameTextView.getText().toString());
                   }
                }else{
                    dismiss();
                }
            }
        };
        findViewById(R.id.cancel_icon).setOnClickListener(clickListener);
        findViewById(R.id.submit_btn).setOnClickListener(clickListener);
        // Applies a margin that setNikeNameMarginTop stored while the field was still null.
        if(editNameMarginTop >0){
            setNikeNameMarginTop(editNameMarginTop);
        }
    }

    public void setNikeNameMarginTop(int top){
        editNameMarginTop = top ;
        // The value is kept even without views, so onCreate can apply it later.
        if(editNameTextView == null) return ;
        // The cast requires the EditText's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)editNameTextView.getLayoutParams();
        // Skips the relayout when the margin is already equal, e.g. 24 requested over an existing
        // 24.
        if(layoutParams.topMargin == top) return ;
        layoutParams.setMargins(layoutParams.leftMargin , editNameMarginTop , layoutParams.rightMargin , layoutParams.bottomMargin);
        editNameTextView.setLayoutParams(layoutParams);
    }

    @Override
    public void onKeyboardVisible(boolean keyboardVisible) {
    }



}
