/*
 * Shows one friend's tree: reads the friend id from the intent extras, fetches that friend's
 * FriendsInfo and binds it to the layout. start is the entry point, packing the id under
 * "FRIENDS_ID" for onCreate to read back. An empty FriendsInfo is bound first so the layout has an
 * item until the response arrives. The response then sets the title and picks a level image by
 * resource name. onClick opens the share dialog or the scan screen.
 */
package com.gallelix.supertao.ui.tree;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityFriendsTreeBinding;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.retrofit.user.FriendsInfo;
import com.gallelix.supertao.ui.dialog.ShareDialog;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;

public class FriendsTreeActivity extends BaseActivity implements View.OnClickListener{
    private ActivityFriendsTreeBinding binding;
    private ShareInfo mShareInfo;
    private int mFriendsId = 0;

    /**
     * Callers open this screen through start so the id travels under the key onCreate reads.
     */
    public static void start(Context context,int friendsId) {
        Bundle bundle = new Bundle();
        bundle.putInt("FRIENDS_ID",friendsId);
        ContextUtil.startActivity(context, FriendsTreeActivity.class, bundle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends_tree);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, binding.content);
        binding.setOnClick(this);
        binding.setItem(new FriendsInfo());
        // Falls back to 0 when the extras lack "FRIENDS_ID".
        mFriendsId = getIntent().getExtras().getInt("FRIENDS_ID",0);
        initFriendsData();
    }

    private void initFriendsData(){
        API.user().friendsInfo(mFriendsId)
                .compose(transform())
                .subscribe(result -> {
                    // A response without data leaves the placeholder FriendsInfo bound.
                    if(result.data!=null){
                        setTitle(result.data.treeName);
                        // The level picks the image name: level 3 becomes "lv3", which loadAsset
                        // expands to "tree_daylight_lv3".
                        loadAsset(binding.treeLevel, "lv" + result.data.level);
                        binding.setItem(result.data);
                    }
                });
    }

    /**
     * Looks the image up by name among the mipmap resources of this app's package, then decodes
     * that resource into the ImageView.
     */
    void loadAsset(ImageView iv, String file){
        LogUtil.e("++++++++------file--"+file);

        ApplicationInfo appInfo = FriendsTreeActivity.this.getApplicationInfo();
        int resID = getResources().getIdentifier("tree_daylight_"+file, "mipmap", appInfo.packageName);
        iv.setImageBitmap(BitmapFactory.decodeResource(getResources(), resID));
    }

    @Override
    public void onClick(View v) {
        // Branches on the id of the clicked view, as wired through binding.setOnClick(this).
        switch (v.getId()){
            case R.id.img_share_card:
                new ShareDialog(this,"3,4",mShareInfo).show();
                break;
            case R.id.img_scan:
                ContextUtil.startActivity(v.getContext(), TreeScanActivity.class);
                break;

        }
    }
}
