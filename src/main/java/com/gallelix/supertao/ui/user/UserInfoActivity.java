package com.gallelix.supertao.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityUserInfoBinding;

import ezy.lite.util.UI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's profile: avatar, nickname, phone, password and ids. The avatar is picked from the
 * gallery and uploaded as a 200 px JPEG; the other rows open their edit screens.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    static final int REQUEST_AVATAR = 1;
    static final int AVATAR_SIZE = 200;

    ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        binding.setOnClick(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.setUser(Global.info());
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnAvatar) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_AVATAR);
        } else if (v == binding.btnNickname) {
            Route.go(this, "user/edit/nickname");
        } else if (v == binding.btnPhone) {
            Route.go(this, "user/edit/phone");
        } else if (v == binding.btnPassword) {
            Route.go(this, "user/edit/password");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            UI.showToast(this, "图片读取失败");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createScaledBitmap(bitmap, AVATAR_SIZE, AVATAR_SIZE, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), out.toByteArray());
        API.user().editAvatar(body).compose(transform()).subscribe(response -> {
            UI.showToast(this, "修改头像成功");
            API.user().loginInfo().compose(transform()).subscribe(result -> {
                if (result.data == null) return;
                Global.session().update(result.data);
                binding.setUser(result.data);
            });
        });
    }
}
