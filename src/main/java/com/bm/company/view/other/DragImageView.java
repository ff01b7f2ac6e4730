/*
 * Lets an image view be held, dragged around the screen, and then snapped to the nearer left or
 * right edge when released, but only while dragging is enabled. The attribute constructor caches
 * the screen size and the status bar height, and onMeasure caches the view size. onTouchEvent uses
 * these values to clamp the view vertically and at the right edge. A gesture that ends within 20
 * pixels of its start is treated as a click. With dragging off, touches get the normal image view
 * handling.
 */
package com.bm.company.view.other;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.util2.ScreenUtils;

import timber.log.Timber;

/**
 * Description: 可拖动的图片
 */
public class DragImageView extends AppCompatImageView {

    public float downX; //记录按下时的坐标
    public float downY;
    public float lastX; //拖拽过程中记录上一次控件位置
    public float lastY;
    public float screenWidth; //屏幕宽度
    public float screenHeight; //屏幕高度
    public float viewWidth; //控件宽度，注意：是在onMeasure之后才有值
    public float viewHeight; //控件高度，在onMeasure之后才有值
    public boolean dragEnabled;
    public int topMargin; // 状态栏高度
    /**
     * Space reserved at the bottom of the screen; a drag stops with y at screenHeight -
     * bottomMargin - viewHeight.
     */
    public int bottomMargin; // 底部功能区域
    /**
     * Milliseconds accumulated since ACTION_DOWN; reset on up and cancel so each gesture starts
     * from zero.
     */
    public long moveDuration;
    public long downTime;

    public DragImageView(@NonNull Context context) {
        super(context);
    }

    public DragImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        topMargin = ScreenUtils.getStatusBarHeight(context);
    }

    public DragImageView setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
        return this;
    }

    public DragImageView setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
        return this;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        Timber.d("viewWidth = " + viewWidth + " viewHeight = " + viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                //获取控件左上角位置
                downX = getX();
                downY = getY();
                // lastX/lastY start at the view's own position, not the finger's, so each move
                // pulls the view toward the finger from where it currently sits.
                lastX = downX;
                lastY = downY;
                downTime = System.currentTimeMillis();
                Timber.d("down downX = " + downX + " downY = " + downY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds the time since the previous event, so the value equals the time since the
                // press. Moves in the first 500 ms are ignored, which works as a long-press before
                // dragging starts.
                moveDuration += System.currentTimeMillis() - downTime;
                downTime = System.currentTimeMillis();
                Timber.d("moveDuring  = " + moveDuration);
                if (moveDuration <= 500) {
                    break;
                }
                // Each step moves one fifth of the gap between the finger's raw screen position
                // and the view's top-left corner. For example, a view at x 100 with the finger at
                // 200 gives xMove 20 and a new x of 120, so the view eases after the finger.
                float x = event.getRawX();
                float y = event.getRawY();
                //计算偏移量
                float xMove = (x - lastX) / 5f;
                float yMove = (y - lastY) / 5f;
                Timber.d("xMove = " + xMove + " yMove = " + yMove);
                //重新设置控件坐标
                float moveToX = getX() + xMove;
                float moveToY = getY() + yMove;
                // Keeps the bottom edge above the reserved area and the top below the status bar;
                // for example, with screenHeight 2000, bottomMargin 200 and viewHeight 150, y is
                // capped at 1650.
                if ((moveToY + viewHeight) >= (screenHeight - bottomMargin)) {
                    moveToY = screenHeight - bottomMargin - viewHeight;
                } else if (moveToY <= topMargin) {
                    moveToY = topMargin;
                }
                // Keeps the right edge on screen by capping x at screenWidth - viewWidth.
                if ((moveToX + viewWidth) >= screenWidth) {
                    moveToX = screenWidth - viewWidth;
                }
                setX(moveToX);
                setY(moveToY);
                // The new position becomes the base for the next step's one-fifth pull.
                lastX = getX();
                lastY = getY();
                break;
            case MotionEvent.ACTION_UP:
                moveDuration = 0;
                float disX = Math.abs(getX() - downX);
                float disY = Math.abs(getY() - downY);
                // A press that moved the view at most 20 px on each axis counts as a tap and goes
                // to performClick, with no snapping.
                if (disX <= 20F && disY <= 20F) {
                    performClick();
                    break;
                }  else if (getX() + viewWidth / 2 > screenWidth / 2 && getX() + viewWidth / 2 <= screenWidth) {
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x", getX(), screenWidth - viewWidth);
                    objectAnimator.setDuration(500);
                    objectAnimator.start();
                } else if (getX() + viewWidth / 2 > 0 && getX() + viewWidth / 2 <= screenWidth / 2) {
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                    objectAnimator.setDuration(500);
                    objectAnimator.start();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                moveDuration = 0;
                break;
            default:
                break;
        }
        // Returning true consumes the whole gesture, so the later MOVE and UP events keep arriving
        // here.
        return true;
    }
}
