package com.gallelix.supertao.ui.tthb;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.tthb.TthbIndex;

/** One claimable red packet on the index screen; isOpening marks it once it has been opened. */
public class RedpacketView extends AppCompatImageView {
    public TthbIndex.Claimable data;
    public boolean isOpening;

    public RedpacketView(Context context) {
        super(context);
    }

    public void setData(TthbIndex.Claimable data) {
        this.data = data;
    }

    /** Binds the packet and shows the closed packet image. */
    public void update(TthbIndex.Claimable data) {
        setData(data);
        setImageResource(R.mipmap.tthb_redpacket);
    }

    public void setOpen(boolean open) {
        isOpening = open;
    }

    /** Tilts the view by one tenth of the given offset in degrees, as the index screen does. */
    public void setRotate(int offset) {
        setRotation(offset / 10f);
    }
}
