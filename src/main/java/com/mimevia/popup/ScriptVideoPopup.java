/*
 * Plays a video from a path or URL inside a bottom popup and, for popups built from a Script,
 * offers a button that posts that script as an event. onCreate builds a VideoView inside the
 * video_player container, wires its listeners and starts playback. Once the player is prepared,
 * the seek bar's range is set to the duration in milliseconds, and a handler runnable refreshes
 * the bar and the elapsed-time label every 500 ms. Tapping the video first reveals the controls
 * for five seconds and, while they are shown, toggles pause and play. Both exit paths go through
 * dismiss, which stops the refresh runnable and playback before the popup closes.
 */
package com.mimevia.popup;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.mimevia.androidjs.R;
import com.mimevia.config.bean.script.Script;
import com.mimevia.event.ScriptEvent;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：video player
 */
public class ScriptVideoPopup extends BottomPopupView {

    VideoView videoplayer;

    AppCompatSeekBar seekBar;

    AppCompatTextView tvCurrentPosition;

    AppCompatTextView tvVideoTime;

    ViewGroup frameLayout;

    /**
     * Last seek-bar position the user released, in milliseconds, because the bar's max is the
     * video duration.
     */
    int progress;

    String videourl;

    String videoname;

    String scripturl;

    String type;

    AppCompatButton btrun;

    /**
     * Handler bound to the looper of the thread that constructs the popup; it carries the refresh
     * runnable, which stopplay removes.
     */
    private Handler handler = new Handler();

    /**
     * Set only by the Script constructor; a non-null value lets the completion listener reveal the
     * run button, and runscript reads its name.
     */
    Script script;

    /**
     * Refresh loop: while playing it copies the position into the bar and label, and it always
     * re-posts itself 500 ms later, so it keeps ticking through pauses until stopplay removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (videoplayer.isPlaying()) {
                int currentPosition = videoplayer.getCurrentPosition();
                seekBar.setProgress(currentPosition);
                tvCurrentPosition.setText(time(videoplayer.getCurrentPosition()));
            }
            handler.postDelayed(runnable, 500);
        }
    };

    public ScriptVideoPopup(Activity it, String videoname, String videourl) {
        super(it);
        this.videoname = videoname;
        this.videourl = videourl;
    }

    public ScriptVideoPopup(Context it, String videoname, String videourl, String scripturl) {
        super(it);
        this.videoname = videoname;
        this.videourl = videourl;
        this.scripturl = scripturl;
    }

    public ScriptVideoPopup(Context it, String videoname, String videourl, String type, String scripturl) {
        super(it);
        this.videoname = videoname;
        this.videourl = videourl;
        this.scripturl = scripturl;
        this.type = type;
    }

    /**
     * Takes the name, video and path from the Script and keeps the Script itself, the one
     * constructor under which the completion listener reveals the run button.
     */
    public ScriptVideoPopup(Context context, Script script) {
        super(context);
        this.script = script;
        videoname = script.name;
        videourl = script.video;
        scripturl = script.path;
    }

    //秒转分/秒
    protected String time(long millionSeconds) {
        // Treats the millisecond count as an instant and formats only its minutes and seconds, so
        // hours are not shown and leftover milliseconds are dropped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millionSeconds);
        return simpleDateFormat.format(calendar.getTime());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close).setOnClickListener(view -> {
            close();
        });
        seekBar = (AppCompatSeekBar)findViewById(R.id.seekbar);
        // The seek bar and both time labels start hidden; a tap on the video reveals them, and the
        // end of playback reveals the labels when a Script is set.
        seekBar.setVisibility(View.GONE);
        btrun = (AppCompatButton) findViewById(R.id.bt_run);
        tvCurrentPosition = (AppCompatTextView)findViewById(R.id.tv_currentposition);
        tvVideoTime = (AppCompatTextView)findViewById(R.id.tv_videotime);
        tvCurrentPosition.setVisibility(View.GONE);
        btrun.setOnClickListener(view -> {
            runscript();
        });
        tvVideoTime.setVisibility(View.GONE);
        frameLayout = (ViewGroup)findViewById(R.id.video_player);
        // The VideoView is created in code and stretched to fill the container from the layout.
        videoplayer = new VideoView(getContext());
        frameLayout.addView(videoplayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        videoplayer.setVideoPath(videourl);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only while playing, so a drag released during a pause moves the bar but
                // not the playback position.
                progress = seekBar.getProgress();
                //根据拖动的进度改变视频播放进度
                if (videoplayer.isPlaying()) {
                    videoplayer.seekTo(progress);
                }
            }
        });

        // Setting the duration as max gives bar progress the same millisecond units as
        // getCurrentPosition.
        videoplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                //当完成准备后调用
                seekBar.setMax(mediaPlayer.getDuration());
                tvVideoTime.setText(time(mediaPlayer.getDuration()));
                // Removing before posting keeps a repeated prepare from running two refresh chains
                // at once.
                handler.removeCallbacks(runnable);
                handler.post(runnable);
                mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
                    }
                });

            }
        });

       videoplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Only popups that have a script reveal the run button when playback ends.
                if(script != null) {
                    //show button
                    tvCurrentPosition.setVisibility(View.VISIBLE);
                    tvVideoTime.setVisibility(View.VISIBLE);
                    btrun.setVisibility(View.VISIBLE);
                }
            }
        });
       videoplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seek-bar visibility decides the mode: hidden means reveal the controls and hide
                // them again after 5000 ms; shown means toggle pause and play.
                if(seekBar.getVisibility() == View.GONE) {
                    tvCurrentPosition.setVisibility(View.VISIBLE);
                    tvVideoTime.setVisibility(View.VISIBLE);
                    seekBar.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvCurrentPosition.setVisibility(View.GONE);
                            tvVideoTime.setVisibility(View.GONE);
                            seekBar.setVisibility(View.GONE);
                        }
                    }, 5000);
                } else {
                    if(videoplayer.isPlaying()) {
                        videoplayer.pause();
                    } else {
                        videoplayer.start();
                    }
                }
            }
        });
        videoplayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                // Returning false leaves the error to VideoView's default handling.
                return false;
            }
        });

        // Called before preparation finishes; VideoView begins playing once the player is
        // prepared.
        videoplayer.start();

        // Second poller on a plain thread: it loops only while isPlaying reports true, sleeping
        // 500 ms per step, and ends for good the first time it reports false.
        new Thread() {
            @Override
            public void run() {
                try {
                    while (videoplayer.isPlaying()) {
                        int current = videoplayer.getCurrentPosition();
                        seekBar.setProgress(current);
                        sleep(500);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();

    }

    private void runscript() {
        // Posts the popup's Script under its name with code 400 for an EventBus subscriber to
        // handle, then closes; it reads script fields, so it depends on the Script constructor.
        EventBus.getDefault().post(new ScriptEvent(script.name, 400, script));
        dismiss();
    }

    /**
     * Stops playback, then dismisses; dismiss repeats the stop.
     */
    public void close() {
        stopplay();
        dismiss();
    }

    @Override
    public void dismiss() {
        // Stopping before super.dismiss covers both the close button and the run button, so the
        // refresh runnable is removed whenever the popup goes away.
        stopplay();
        super.dismiss();
    }

    private void stopplay() {
      handler.removeCallbacks(runnable);
      videoplayer.stopPlayback();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_rxvideo;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }


}
