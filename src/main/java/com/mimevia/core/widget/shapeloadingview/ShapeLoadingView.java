package com.mimevia.core.widget.shapeloadingview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.mimevia.androidjs.databinding.ShapeLoadingViewBinding;

/**
 * Loading indicator built on shape_loading_view: a shape jumps up and falls back onto its shadow
 * (indication), turning into the next shape on each landing, above an optional prompt text. It
 * animates only while it is visible and attached.
 */
public class ShapeLoadingView extends FrameLayout {

    private static final long ANIMATION_DURATION = 500;

    private final ShapeLoadingViewBinding binding;
    private final float jumpDistance;
    private AnimatorSet animatorSet;
    private boolean running = false;

    public ShapeLoadingView(Context context) {
        this(context, null);
    }

    public ShapeLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        jumpDistance = 40 * getResources().getDisplayMetrics().density;
        binding = ShapeLoadingViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.promptTV.setVisibility(TextUtils.isEmpty(binding.promptTV.getText()) ? GONE : VISIBLE);
    }

    public void setLoadingText(CharSequence text) {
        binding.promptTV.setText(text);
        binding.promptTV.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public CharSequence getLoadingText() {
        return binding.promptTV.getText();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRunning();
    }

    private void updateRunning() {
        if (isAttachedToWindow() && isShown()) {
            start();
        } else {
            stop();
        }
    }

    private void start() {
        if (running) {
            return;
        }
        running = true;
        jumpUp();
    }

    private void stop() {
        running = false;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
        binding.shapeLoadingView.setTranslationY(0);
        binding.shapeLoadingView.setRotation(0);
        binding.indication.setScaleX(1f);
    }

    private void jumpUp() {
        View shape = binding.shapeLoadingView;
        ObjectAnimator up = ObjectAnimator.ofFloat(shape, "translationY", 0, -jumpDistance);
        ObjectAnimator shadow = ObjectAnimator.ofFloat(binding.indication, "scaleX", 1f, 0.3f);
        ObjectAnimator rotate = ObjectAnimator.ofFloat(shape, "rotation", 0, 180);
        play(new DecelerateInterpolator(), this::fallDown, up, shadow, rotate);
    }

    private void fallDown() {
        View shape = binding.shapeLoadingView;
        ObjectAnimator down = ObjectAnimator.ofFloat(shape, "translationY", -jumpDistance, 0);
        ObjectAnimator shadow = ObjectAnimator.ofFloat(binding.indication, "scaleX", 0.3f, 1f);
        play(new AccelerateInterpolator(), () -> {
            binding.shapeLoadingView.changeShape();
            jumpUp();
        }, down, shadow);
    }

    private void play(android.animation.TimeInterpolator interpolator, Runnable next, Animator... animators) {
        if (!running) {
            return;
        }
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.setInterpolator(interpolator);
        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (running) {
                    next.run();
                }
            }
        });
        animatorSet.start();
    }
}
