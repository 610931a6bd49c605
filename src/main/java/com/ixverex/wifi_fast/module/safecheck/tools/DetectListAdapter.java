/*
 * Shows DetectItems in a RecyclerView and runs them as a chain of animations. Binding position 0
 * starts its task, which plays an animation on the row's status icon. When that animation ends,
 * the next item's task runs, and after the last item the listener is called. The view type picks a
 * content-only row or a row that also shows a title. Rows appear only after setData supplies a
 * list. destroy stops the chain when the current animation ends.
 */
package com.ixverex.wifi_fast.module.safecheck.tools;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.List;

public class DetectListAdapter extends RecyclerView.Adapter {

    private List<DetectItem> mDetectList;
    private boolean mIsSignalPlusDetect;
    private OnDetectListener mOnDetectListener;
    private Context mContext;

    /**
     * The list stays null until setData is called, so the adapter shows no rows before then.
     */
    public DetectListAdapter(Context context, boolean isSignalPlusDetect, OnDetectListener onDetectListener) {
        mContext = context;
        mIsSignalPlusDetect = isSignalPlusDetect;
        mOnDetectListener = onDetectListener;
    }

    /**
     * Wraps playAnimation for this icon and position so it can be stored in the item and started
     * by the previous item's animation end.
     */
    private Runnable getProcessAnimTask(final ImageView ivDetectStatus, final int position) {
        return () -> playAnimation(position, ivDetectStatus);
    }

    /**
     * Read only in onAnimationEnd. A running animation still finishes, but no later task runs and
     * the listener is not called.
     */
    private boolean needDestroy = false;

    /**
     *  进入--执行动画--逐项加载
     * @param ivDetectStatus 动画播放的View
     */
    private void playAnimation(final int position, final ImageView ivDetectStatus) {
        final DetectItem item = mDetectList.get(position);
        // Animates the float property named by the decoded string on the icon from 0 to 360.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivDetectStatus, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0F, 360.0F);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setDuration(500);
        // One initial run plus two repeats, at 500 ms each, gives about 1500 ms per item.
        animator.setRepeatCount(2);
        animator.start();
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                item.setStatus(1);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivDetectStatus.setImageResource(R.mipmap.bb);
                item.setStatus(2);
                // With four items, position 3 calls onDetectFinished, and positions 0 to 2 each
                // run the task at position + 1.
                if (mDetectList.size() - 1 == position || needDestroy) { //已经走完最后一步
                    if (needDestroy) {
                        return;
                    }
                    mOnDetectListener.onDetectFinished();
                } else {
                    // Needs the next row to have been bound already, because tasks are only
                    // assigned in onBindViewHolder.
                    mDetectList.get(position + 1).getTask().run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void destroy() {
        needDestroy = true;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData has supplied a list.
        return mDetectList != null ? mDetectList.size() : 0;
    }

    /**
     * Every row has the same view type, fixed in the constructor.
     */
    @Override public int getItemViewType(int position) {
        return mIsSignalPlusDetect ? 1 : 0;//默认无标题（普通检测），1有标题（强化检测）
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder.tvDetectContent.setText(mDetectList.get(position).getContent());
            myHolder.ivDetectStatus.setImageResource(R.drawable.in);
            // A rebind replaces the task, so the chain drives whichever holder's icon last showed
            // this position.
            mDetectList.get(position).setTask(getProcessAnimTask(myHolder.ivDetectStatus, position));
            // Only the first row starts the chain. Binding position 0 again runs its task again.
            if (position == 0) {
                mDetectList.get(position).getTask().run();
            }
        } else if (holder instanceof MyHolderWithTitle) {
            MyHolderWithTitle myHolder = (MyHolderWithTitle) holder;
            myHolder.tvDetectTitle.setText(mDetectList.get(position).getTitle());
            myHolder.tvDetectContent.setText(mDetectList.get(position).getContent());
            myHolder.ivDetectStatus.setImageResource(R.drawable.in);
            mDetectList.get(position).setTask(getProcessAnimTask(myHolder.ivDetectStatus, position));
            if (position == 0) {
                mDetectList.get(position).getTask().run();
            }
        }
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {//普通检测
            View view = LayoutInflater.from(mContext).inflate(R.layout.ap, parent, false);
            holder = new MyHolder(view);
        } else {//信号加强检测，多一个标题
            View view = LayoutInflater.from(mContext).inflate(R.layout.aq, parent, false);
            holder = new MyHolderWithTitle(view);
        }
        return holder;
    }

    /**
     * A null or empty list is ignored and the previous list is kept. Otherwise the given list
     * object itself is stored.
     */
    public void setData(List<DetectItem> detectItems) {
        if (detectItems != null && detectItems.size() > 0) {
            mDetectList = detectItems;
            notifyDataSetChanged();
        }
    }

    /**
     * Called once, after the last item's animation ends, unless destroy was called first.
     */
    public interface OnDetectListener {
        void onDetectFinished();
    }

    protected static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvDetectContent;
        ImageView ivDetectStatus;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvDetectContent = (TextView) itemView.findViewById(R.id.un);
            ivDetectStatus = (ImageView) itemView.findViewById(R.id.hi);
        }
    }

    /**
     * Used when the adapter was built for the signal-plus check; it adds a title view beside the
     * content and icon.
     */
    protected static class MyHolderWithTitle extends RecyclerView.ViewHolder {
        TextView tvDetectTitle;
        TextView tvDetectContent;
        ImageView ivDetectStatus;

        public MyHolderWithTitle(@NonNull View itemView) {
            super(itemView);
            tvDetectTitle = (TextView) itemView.findViewById(R.id.v4);
            tvDetectContent = (TextView) itemView.findViewById(R.id.un);
            ivDetectStatus = (ImageView) itemView.findViewById(R.id.hi);
        }
    }
}
