package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import events.ActivityEventListener;

/**
 * Stand-in for the ad service's banner: a plain grey strip that counts its loads. It shows no ad
 * and reaches no server.
 */
public class AdBannerView extends View {

    public static boolean initialized;

    public int loads;
    public boolean destroyed;

    public AdBannerView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        refresh();
    }

    // A banner's height, 50dp, at the full width it is given.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                Math.round(50 * getResources().getDisplayMetrics().density));
    }

    public static void initialize(Context context, ActivityEventListener listener) {
        initialized = true;
        listener.onActivityEvent();
    }

    public void refresh() {
        destroyed = false;
        loads++;
    }

    public void destroy() {
        destroyed = true;
    }
}
