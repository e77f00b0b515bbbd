/*
 * Lets the user change their nickname. The field is prefilled from Global.info(), and the clear
 * button is shown only while the field has text. Saving runs NicknameValidator; only when it
 * succeeds is the new name sent to the server. After the server accepts it, the cached
 * Global.info().nickname is updated, RESULT_OK is set and the screen closes.
 */
package com.gallelix.supertao.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityChangeNicknameBinding;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.validator.NicknameValidator;
import com.tencent.stat.StatService;

import ezy.lite.util.UI;

public class NicknameEditActivity extends BaseActivity implements View.OnClickListener {

    private ActivityChangeNicknameBinding binding;
    NicknameValidator mValidator;

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_nickname);
        binding.setOnClick(this);
        binding.txtNickname.setText(Global.info().nickname);
        // The cursor goes to the end of the trimmed text, so with "abc " it lands at 3, before the
        // trailing space, and the index never exceeds the text length.
        binding.txtNickname.setSelection(binding.txtNickname.getText().toString().trim().length());
        // Initial visibility is set by hand because setText above runs before the TextWatcher is
        // attached, so the watcher never sees the prefill.
        binding.btnClear.setVisibility(TextUtils.isEmpty(Global.info().nickname) ? View.GONE : View.VISIBLE);

        // The succeeded callback runs only after validate() passes and reads the field at that
        // moment, so the saved name is what was validated.
        mValidator = new NicknameValidator(binding.txtNickname)
                .succeeded(() -> {
                    final String nickname = UI.toString(binding.txtNickname);
                    API.user().editNickname(nickname).compose(transform()).subscribe(response -> {
                        UI.showToast(this, "修改昵称成功");
                        // The local cache changes only after the server responds, so a failed
                        // request keeps the old nickname everywhere.
                        Global.info().nickname = nickname;
                        setResult(RESULT_OK);
                        finish();
                    });
                });

        binding.txtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same empty-text rule as the initial visibility, now on every edit.
                binding.btnClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                StatService.trackCustomEvent(v.getContext(), "modifynickname_save", "CLICK");
                // Validation is the only path to the network call; it is started here.
                mValidator.validate();
                break;
            case R.id.btn_clear:
                // Clearing fires afterTextChanged, which hides the clear button.
                binding.txtNickname.setText("");
                // The keyboard is opened so the user can type a new name at once.
                KeyboardUtil.show(binding.txtNickname, v.getContext());
                break;
        }
    }

}
