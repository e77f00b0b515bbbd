// Stand-in for the ezy library's ZeeBannerView: the same turning banner, its pages made by an ItemViewFactory.
package ezy.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ezy.ui.view.BannerView;

public class ZeeBannerView extends BannerView {

    public interface ItemViewFactory {
        View create(ViewGroup parent, int position, Object item);
    }

    private ItemViewFactory mItemViewFactory;

    public ZeeBannerView(Context context) {
        super(context);
    }

    public ZeeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean hasItemViewFactory() {
        return mItemViewFactory != null;
    }

    public void setItemViewFactory(ItemViewFactory factory) {
        mItemViewFactory = factory;
        setViewFactory((item, position, container) -> factory.create(container, position, item));
    }
}
