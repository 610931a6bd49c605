/*
 * A settings screen whose rows each start another screen when tapped: about us, user protocol,
 * privacy policy, account cancellation, feedback, plus a hidden debug screen. onCreateView
 * inflates the layout. onViewCreated then calls handleClick, which finds each row through
 * getView() and attaches its listener. That order matters, because getView() returns null until
 * onCreateView has returned. The only state is clickCount, which tallies taps on the title.
 */
package com.ixverex.wifi_fast.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ads.nativead.Preconditions;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.utils.AppStateUtils;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.account.UnRegisterActivity;
import com.ixverex.wifi_fast.module.debug.TestDebugActivity;
import com.ixverex.wifi_fast.module.mine.sub.aboutus.activity.AboutUsActivity;
import com.ixverex.wifi_fast.module.mine.sub.feedback.FeedBackActivity;

public final class MineFragment extends Fragment {

    /**
     * Lives only as long as this fragment instance. It is not saved to the bundle, so a recreated
     * fragment starts again from zero.
     */
    private int clickCount;

    /**
     * Must run only after the view exists. Every findViewById result is cast and used directly, so
     * a missing id in the layout fails here.
     */
    private final void handleClick() {
        ((RelativeLayout) getView().findViewById(R.id.rl_about_us))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The intent takes the host activity as its context, and the fragment
                        // starts it so the new screen opens on top of that activity.
                        Intent intent = new Intent(MineFragment.this.getActivity(), AboutUsActivity.class);
                        MineFragment.this.startActivity(intent);
                    }
                });
        ((RelativeLayout) getView().findViewById(R.id.rly_user_protocol))
                .setOnClickListener(MineFragment$UserProtocolClickListener.INSTANCE);
        ((RelativeLayout) getView().findViewById(R.id.rly_privacy_policy))
                .setOnClickListener(MineFragment$PrivacyPolicyClickListener.INSTANCE);
        ((RelativeLayout) getView().findViewById(R.id.rl_cancel))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        MineFragment.this.startActivity(new Intent(MineFragment.this.getActivity(), UnRegisterActivity.class));
                    }
                });
        ((RelativeLayout) getView().findViewById(R.id.rly_user_feedback))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        MineFragment.this.startActivity(new Intent(MineFragment.this.getActivity(), FeedBackActivity.class));
                    }
                });
        // Tapping the title more than ten times opens the debug screen.
        ((TextView) getView().findViewById(R.id.tv_title))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        MineFragment fragment = MineFragment.this;
                        // Worked example: the first tap makes the count 1. The eleventh makes it
                        // 11, which passes the greater-than-10 check, resets the count to 0 and
                        // starts TestDebugActivity. Each later trip to the debug screen again
                        // takes eleven taps.
                        fragment.clickCount = fragment.clickCount + 1;
                        if (MineFragment.this.clickCount > 10) {
                            MineFragment.this.clickCount = 0;
                            MineFragment.this.startActivity(new Intent(MineFragment.this.getActivity(), TestDebugActivity.class));
                        }
                    }
                });
        // Outside debug builds this block is skipped, so the row keeps whatever visibility the
        // layout gives it.
        if (AppStateUtils.isDebug()) {
            RelativeLayout debugView = (RelativeLayout) getView().findViewById(R.id.activity_setting_debug_info);
            debugView.setVisibility(View.VISIBLE);
            // The row gets a listener even though it does nothing, which makes the row clickable
            // without starting any screen.
            debugView.setOnClickListener(MineFragment$NoOpClickListener.INSTANCE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.al, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        // By this point the view passed in is what getView() returns, so the lookups in
        // handleClick can find the rows.
        this.handleClick();
    }
}
