package co.dalmelor.ott.android.vectra.view.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmelor.ott.android.vectra.R;
import co.dalmelor.ott.android.vectra.common.util.GlideImageLoader;
import co.dalmelor.ott.android.vectra.view.player.options.PlayerSettingsDisplayer;
import co.dalmelor.ott.util.logging.Stack;
import co.dalmelor.player.PxPlayer;
import co.dalmelor.player.util.PlayerControlsCompat;

import com.google.common.primitives.Ints;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;

import timber.log.Timber;

public class StyledMediaController extends FrameLayout implements CustomMediaController, PlayerLoadingView {

    private static final float MARGINS_HORIZONTAL = 30F;
    private static final float MARGINS_VERTICAL = 8F;
    private static final String AUTO_ITEM_REAL_VALUE = "Automatyczna";
    protected final static int LIVE_RANGE_MAX = 1000;
    protected final HashMap<String, String> languageMap;

    private static final long FADE_DURATION = 175;

    public interface PlayerUiDataProvider {
        boolean isPrevEpisodeVisible();

        boolean isNextEpisodeVisible();

        String getPlayerTitle();

        String getPlayerLogoUrl();

        View.OnClickListener getPrevEpisodeButtonClickAction();

        View.OnClickListener getNextEpisodeButtonClickAction();
    }

    public interface OnSeekLive {
        public void seekLive();
    }

    public interface OnReplayLive {
        public void onReplay();
    }

    public interface ActionListener {
        public void onBackPressed();
    }

    protected PlayerControlsCompat mediaPlayerControl;
    protected Context mContext;
    protected boolean mDragging;
    boolean active;
    protected SeekBar mProgress;
    protected TextView mEndTime, mCurrentTime, header;
    protected ImageView closeBtn, lockFullscreenBtn, closeQualityBtn, channelLogo, mPauseButton, smpMediaControllerBack15Iv, smpMediaControllerNext15Iv;
    protected View mRoot, toolbar, mediaRouteButtonContainer;
    protected ViewGroup mAnchor;
    protected RecyclerView videoQualityList;
    protected ImageView mSettings, smpMediaControllerPrevIv, smpMediaControllerNextIv;
    protected View mQualitySettingsFrame;
    protected ConstraintLayout viewMediaControllerProgressRootLl;
    protected final static int DEFAULT_TIME_OUT = 5000;
    protected AudioManager audioManager;
    protected final static int FADE_OUT = 1;
    protected final static int SHOW_PROGRESS = 2;
    protected StringBuilder mFormatBuilder;
    protected Formatter mFormatter;
    protected PxPlayer player;
    protected OnReplayLive onReplayLive;
    protected OnSeekLive onSeekLive;
    protected ActionListener actionListener;
    protected Handler mHandler;
    protected final ActionListener defActionListener = new ActionListener() {
        @Override
        public void onBackPressed() {
        }
    };
    /*
        Message layout resources
     */
    protected int layout;
    /*
        Subtitles settings
     */
    protected int subtitlesSelectedColor;
    protected int subtitlesNotSelectedColor;
    protected int multiaudioSelectedColor;
    protected int multiaudioNotSelectedColor;
    protected boolean needToHideBottombar;
    /*
        Play/pause button drawable
     */
    protected int playDrawable;
    protected int pauseDrawable;
    /*
        Quality settings
     */
    protected int qualityItemView, selectedColor, notSelectedColor, noSubtitlesText, multiaudioItemLayout;

    /*   indicates whether live playback is at the end of the live window
     */
    protected boolean isWindowEndOnLive;
    private boolean isFullscreenLockHidden;
    private KeepScreenOnListener keepScreenOnListener;

    protected PlayerUiDataProvider playerUiDataProvider = null;

    public StyledMediaController(Context context) {
        this(context, false);
    }

    public StyledMediaController(Context context, boolean isFullscreenLockHidden) {
        super(context);
        this.isFullscreenLockHidden = isFullscreenLockHidden;
        sdf = new SimpleDateFormat("HH:mm:ss");
        languageMap = new HashMap<>();
        actionListener = defActionListener;
        mHandler = new MessageHandler(this);

        layout = R.layout.smp_media_controller;
        subtitlesSelectedColor = R.color.smp_subtitles_text_selected;
        subtitlesNotSelectedColor = R.color.smp_subtitles_text_not_selected;
        multiaudioSelectedColor = R.color.smp_subtitles_text_selected;
        multiaudioNotSelectedColor = R.color.smp_subtitles_text_not_selected;
        needToHideBottombar = true;
        playDrawable = R.drawable.ic_player_play;
        pauseDrawable = R.drawable.ic_player_pause;
        qualityItemView = R.layout.item_quality;
        selectedColor = android.R.color.white;
        notSelectedColor = R.color.smp_video_quality_text_not_selected;
        noSubtitlesText = R.string.no_subtitles_text;
        multiaudioItemLayout = R.layout.item_smp_subtitles;

        isWindowEndOnLive = false;
        // Starts hidden; it appears only after setActive() and a show() call.
        setVisibility(GONE);

        mContext = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setTitle(String title) {
        header.setText(title);
    }

    public void setOnReplayLiveCallback(OnReplayLive onReplayLive) {
        this.onReplayLive = onReplayLive;
    }

    public void setActionListener(ActionListener actionListener) {
        // A null listener falls back to the no-op default so callers never need a null check.
        if (actionListener == null) {
            this.actionListener = defActionListener;
        } else {
            this.actionListener = actionListener;
        }
    }

    public void setCloseBtnListener(View.OnClickListener listener) {
        closeBtn.setOnClickListener(listener);
    }

    public void setOnLockFullscreenBtnListener(View.OnClickListener listener) {
        lockFullscreenBtn.setOnClickListener(listener);
    }

    public TextView getCurrentTime() {
        return mCurrentTime;
    }

    protected float getVolume() {
        // Ratio of current to maximum media stream volume, from 0 to 1; 7 of 15 gives about 0.47.
        return (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound only when a layout has already been inflated into mRoot.
        if (mRoot != null)
            initControllerView(mRoot);
    }

    @Override
    public void setMediaPlayer(PxPlayer player) {
        this.player = player;
        this.mediaPlayerControl = player.getPlayerControls();
        updatePausePlay();
        updateFullScreen();
    }

    @Override
    public View getViewById(int id) {
        return this.findViewById(id);
    }

    @Override
    public void setAnchorView(View view) {
        mAnchor = ((ViewGroup) view);

        View v = makeControllerView();
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Clears any previously inflated controller so repeated calls do not stack layouts inside
        // this view.
        removeAllViews();
        addView(v, frameParams);

        FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mAnchor.addView(this, tlp);

        // Forced to GONE so the following show() sees the controller as hidden and runs the
        // fade-in branch.
        setVisibility(GONE);

        show();

    }

    protected View makeControllerView() {
        mRoot = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layout, null);
        initControllerView(mRoot);
        return mRoot;
    }

    protected void initControllerView(View v) {
        mPauseButton = findId(v, R.id.smpMediaControllerPlayIv);
        if (mPauseButton != null) {
            mPauseButton.requestFocus();
            mPauseButton.setOnClickListener(mPauseListener);
        }


        // The flag is read only here, so hideLockFullscreenButton() takes effect at the next
        // initControllerView.
        if (isFullscreenLockHidden) {
            findId(v, R.id.smpMediaControllerFullscrennLockIv)
                    .setVisibility(INVISIBLE);
        }

        smpMediaControllerBack15Iv = findId(v, R.id.smpMediaControllerBack15Iv);
        // Steps are in seconds; doSeek converts them to milliseconds and clamps to the media
        // length.
        smpMediaControllerBack15Iv.setOnClickListener(v1 -> doSeek(-15));
        smpMediaControllerNext15Iv = findId(v, R.id.smpMediaControllerNext15Iv);
        smpMediaControllerNext15Iv.setOnClickListener(v1 -> doSeek(15));

        smpMediaControllerPrevIv = findId(v, R.id.smpMediaControllerPrevIv);
        smpMediaControllerNextIv = findId(v, R.id.smpMediaControllerNextIv);

        mSettings = findId(v, R.id.smpMediaControllerSettingsIv);
        mSettings.setVisibility(View.VISIBLE);
        mSettings.setOnClickListener(mSettingsListener);

        viewMediaControllerProgressRootLl = findId(v, R.id.smpMediaControllerProgressRootLl);
        mQualitySettingsFrame = findId(v, R.id.smpMediaControllerQualityRootCl);
        mQualitySettingsFrame.setVisibility(GONE);
        videoQualityList = findId(v, R.id.smpMediaControllerQualityRv);

        videoQualityList.setLayoutManager(new LinearLayoutManager(getContext()));
        videoQualityList.addItemDecoration(new SpaceItemDecoration((int) dpFromPx(getContext(), 20F)));

        mProgress = findId(v, R.id.smpMediaControllerProgressSeekBar);
        if (mProgress != null) {
            mProgress.setOnSeekBarChangeListener(mSeekListener);
            // Progress, secondary progress and live seeks all assume this 0..1000 scale.
            mProgress.setMax(LIVE_RANGE_MAX);
        }

        mEndTime = findId(v, R.id.smpMediaControllerTimeTv);
        // mEndTime and mCurrentTime point at the same TextView, so whichever setText or
        // setVisibility runs last decides what it shows; in setProgress the current time
        // overwrites the duration.
        mCurrentTime = findId(v, R.id.smpMediaControllerTimeTv);
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        // Looked up on mRoot rather than v, so mRoot must already be set when this runs.
        toolbar = mRoot.findViewById(R.id.smpMediaControllerGradientV);
        header = mRoot.findViewById(R.id.smpMediaControllerHeaderTv);

        closeBtn = findId(v, R.id.smpMediaControllerCloseIv);
        mediaRouteButtonContainer = findId(v, R.id.mediaRouteButtonContainer);
        lockFullscreenBtn = findId(v, R.id.smpMediaControllerFullscrennLockIv);

        closeQualityBtn = findId(v, R.id.smpMediaControllerQualityCloseIv);
        closeQualityBtn.setOnClickListener(v1 -> {
            if (mQualitySettingsFrame.getVisibility() == View.VISIBLE) {
                mQualitySettingsFrame.setVisibility(GONE);
            } else {
                mQualitySettingsFrame.setVisibility(View.VISIBLE);
            }
        });

        channelLogo = findId(v, R.id.smpMediaControllerChannelLogoIv);
        findId(v, R.id.smpMediaControllerChannelLogoBackground).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        updateCastButtonVisibility();
    }

    public void setChannelLogo(String url) {
        try {
            GlideImageLoader imageLoader = new GlideImageLoader();
            imageLoader.loadInto(url,
                    channelLogo,
                    new ColorDrawable(),
                    new ColorDrawable(),
                    new ColorDrawable(),
                    true);

            channelLogo.bringToFront();
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
    }

    public void clearChannelLogo() {
        channelLogo.setImageDrawable(null);
    }

    public void setChannelTitle(String channelTitle) {
        header.setText(channelTitle);
        header.bringToFront();
    }

    /**
     * Shows controller for default time
     */
    public void show() {
        if(active) {
            show(DEFAULT_TIME_OUT);
        }
    }

    public void setActive() {
        this.active = true;
    }

    /**
     * Shows controller
     *
     * @param timeout - time to hide controller
     */
    public void show(int timeout) {
        // Nothing is shown until setActive() has been called; isShowing() also reports false until
        // then.
        if(!active) {
            return;
        }
        // Fade-in and the initial progress read happen only on the transition from hidden, and
        // only after setAnchorView has set mAnchor.
        if (!isShowing() && mAnchor != null) {
            setProgress();
            if (mPauseButton != null) {
                mPauseButton.requestFocus();
            }
            disableUnsupportedButtons();

            fadeIn();

        }

        updatePausePlay();

        updateFullScreen();

        // cause the progress bar to be updated even if the controller
        // was already showing
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        // schedules hiding the controller after the timeout
        Message msg = mHandler.obtainMessage(FADE_OUT);
        // Any earlier pending FADE_OUT is cancelled first; a timeout of 0 keeps the controller
        // visible with no fade-out scheduled, otherwise only the latest timeout applies.
        mHandler.removeMessages(FADE_OUT);
        if (timeout != 0) {
            mHandler.sendMessageDelayed(msg, timeout);
        }
    }

    private void fadeOut() {

        // Alpha is reset to 1 so the fade always starts from fully opaque; the view becomes GONE
        // only when the animation ends, so isShowing() stays true during the fade.
        setAlpha(1f);

        animate()
                .alpha(0f)
                .setDuration(FADE_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(GONE);
                    }
                })
                .start();

    }


    private void fadeIn() {
        // Must be visible before animating, starting from alpha 0 so the fade-in is seen from
        // transparent.
        setVisibility(VISIBLE);
        setAlpha(0F);

        animate()
                .alpha(1f)
                .setDuration(FADE_DURATION)
                .start();
    }

    public void setPlayerUiDataProvider(PlayerUiDataProvider playerUiDataProvider) {
        this.playerUiDataProvider = playerUiDataProvider;
    }

    protected void updateMode() {
        boolean isInLiveMode = isLiveMode();
        // Live mode hides the end time, play/pause and the 15-second buttons; the seek bar and
        // current time stay visible in live mode only when time-shift is possible.
        boolean canShift = canShift();

        mEndTime.setVisibility(isInLiveMode ? GONE : VISIBLE);
        mCurrentTime.setVisibility(isInLiveMode && !canShift ? GONE : VISIBLE);

        mProgress.setVisibility((!isInLiveMode || canShift) ? VISIBLE : INVISIBLE);

        viewMediaControllerProgressRootLl.setBackground(isInLiveMode
                ? new ColorDrawable(ContextCompat.getColor(getContext(), R.color.colorTransparent))
                : ContextCompat.getDrawable(getContext(), R.drawable.background_progress_bar));
        viewMediaControllerProgressRootLl.setVisibility(View.VISIBLE);

        toolbar.setBackground(isInLiveMode
                ? ContextCompat.getDrawable(getContext(), R.drawable.background_player_shadow_live)
                : ContextCompat.getDrawable(getContext(), R.drawable.background_player_shadow));
        mPauseButton.setVisibility(isInLiveMode ? GONE : VISIBLE);

        smpMediaControllerNext15Iv.setVisibility(isInLiveMode ? INVISIBLE : VISIBLE);
        smpMediaControllerBack15Iv.setVisibility(isInLiveMode ? INVISIBLE : VISIBLE);

        if (isInLiveMode && canShift) {
            updateLiveButtonState();
            mProgress.setMax(LIVE_RANGE_MAX);

        }

        // Without a UI data provider the previous and next episode buttons are always hidden.
        if (playerUiDataProvider == null) {
            smpMediaControllerPrevIv.setVisibility(GONE);
            smpMediaControllerNextIv.setVisibility(GONE);
        } else {
            smpMediaControllerPrevIv.setVisibility(playerUiDataProvider.isPrevEpisodeVisible() ? VISIBLE : GONE);
            // Click actions are attached only to buttons that ended up visible.
            if (smpMediaControllerPrevIv.getVisibility() == VISIBLE) {
                smpMediaControllerPrevIv.setOnClickListener(playerUiDataProvider.getPrevEpisodeButtonClickAction());
            }

            smpMediaControllerNextIv.setVisibility(playerUiDataProvider.isNextEpisodeVisible() ? VISIBLE : GONE);
            if (smpMediaControllerNextIv.getVisibility() == VISIBLE) {
                smpMediaControllerNextIv.setOnClickListener(playerUiDataProvider.getNextEpisodeButtonClickAction());
            }

            // Logo and title are reloaded on every call, which runs on each SHOW_PROGRESS tick.
            setChannelLogo(playerUiDataProvider.getPlayerLogoUrl());
            setChannelTitle(playerUiDataProvider.getPlayerTitle());
        }

        updateLiveTime();
    }

    public void setOnSeekLive(OnSeekLive onSeekLive) {
        this.onSeekLive = onSeekLive;
    }

    protected boolean canShift() {
        return player.canShift();
    }

    protected void updateLiveButtonState() {
        isWindowEndOnLive = player.isLive();
    }

    public boolean isShowing() {
        return active && getVisibility() == VISIBLE;
    }

    @Override
    public void pause() {
        doPause();
    }

    public void play() {
        if (mediaPlayerControl != null && !mediaPlayerControl.isPlaying()) {
            doPauseResume();
        }
    }

    @Override
    public void onPlaybackEnd() {

    }

    @Override
    public void onPlaybackStarted() {
        updateMode();
        hideLoading();
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {

    }


    public void hide() {
        if (mAnchor == null) {
            return;
        }

        try {
            fadeOut();
            // Open sub-panels are closed along with the fade, and progress ticks stop while
            // hidden.
            hideAllFrames();
            mHandler.removeMessages(SHOW_PROGRESS);

        } catch (IllegalArgumentException ex) {
            log("already removed");
        }

    }

    protected void hideAllFrames() {
        if (mQualitySettingsFrame != null)
            mQualitySettingsFrame.setVisibility(GONE);
    }


    protected String stringForTime(int timeMs) {
        // Splits milliseconds into h:mm:ss, dropping the hour field when it is zero; 3725000 ms
        // gives "1:02:05", 65000 ms gives "01:05".
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The Formatter appends to mFormatBuilder, so it is emptied first or earlier results would
        // be prefixed.
        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    final protected SimpleDateFormat sdf;

    protected String formatTime(long stamp) {
        // The stamp is divided by 1000 and the result is used as epoch milliseconds.
        long param = stamp / 1000;
        return sdf.format(new Date(param));
    }

    protected void progressChanged(int progress) {
    }

    protected int setProgress() {
        // Returns 0 with no update while dragging or before controls are set.
        if (mediaPlayerControl == null || mDragging) {
            return 0;
        }
        int position = mediaPlayerControl.getCurrentPosition();
        long duration = mediaPlayerControl.getDuration();

        if (mProgress != null) {
            if (isLiveMode()) {
                log("isWindowEndOnLive=" + isWindowEndOnLive);
                if (isWindowEndOnLive) {
                    mProgress.setProgress(LIVE_RANGE_MAX);
                } else {
                    // In live mode the scaled live position is applied only while it is at most
                    // 900; above that the bar keeps whatever progress it already had, unless
                    // isWindowEndOnLive pins it to the end.
                    if (player.getLivePosition()*1000 <= 900F) {
                        mProgress.setProgress((int)(player.getLivePosition()*1000));
                    }
                }
            } else {
                if (duration > 0) {
                    // Seek bar runs 0..LIVE_RANGE_MAX, so VOD progress is position in thousandths
                    // of duration; 30000 ms of 120000 ms gives 250. The long multiply keeps 1000 *
                    // position from overflowing int.
                    long pos = 1000L * position / duration;
                    mProgress.setProgress((int) pos);
                }
                int percent = mediaPlayerControl.getBufferPercentage();
                log("setSecondaryProgress=" + percent);
                // Buffer percentage 0..100 is scaled by 10 onto the same 0..1000 range; 45 %
                // becomes 450.
                mProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (mEndTime != null) {
            mEndTime.setText(stringForTime((int) duration));
        }
        if (mCurrentTime != null) {
            if (isLiveMode()) {
                updateLiveTime();
            } else {
                mCurrentTime.setText(stringForTime(position));
            }
        }

        return position;
    }

    protected void updateLiveTime() {
        if (isLiveMode()) {
            // formatTime divides by 1000 before building the Date, so after this multiply the Date
            // receives the player position unchanged as epoch milliseconds, printed as HH:mm:ss in
            // the default time zone.
            mCurrentTime.setText(formatTime(player.getCurrentPosition() * 1000L));
        }
    }

    protected boolean isLiveMode() {
        return player.isLiveMode();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed while still resetting the fade-out timer.
        show(5000);
        return false;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show(5000);
        return false;
    }

    public void setLockFullscreenBtnDrawable(Drawable drawable) {
        lockFullscreenBtn.setBackground(drawable);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Without player controls every key is consumed, including back and volume.
        if (mediaPlayerControl == null) {
            return true;
        }

        int keyCode = event.getKeyCode();
        // Only the first ACTION_DOWN of a press acts; repeats and ACTION_UP are still consumed but
        // do nothing, so a held key does not toggle playback repeatedly.
        final boolean uniqueDown = event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (uniqueDown) {
                doPauseResume();
                show(DEFAULT_TIME_OUT);
                if (mPauseButton != null)
                    mPauseButton.requestFocus();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            if (uniqueDown && !mediaPlayerControl.isPlaying()) {
                mediaPlayerControl.start();
                updatePausePlay();
                show(DEFAULT_TIME_OUT);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if (uniqueDown && mediaPlayerControl.isPlaying()) {
                mediaPlayerControl.pause();
                updatePausePlay();
                show(DEFAULT_TIME_OUT);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            // Volume keys go to the default handling without re-showing the controller.
            return super.dispatchKeyEvent(event);
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            if (uniqueDown) {
                hide();
            }
            return true;
        }

        // Any other key keeps the controller visible for the default timeout before normal
        // dispatch.
        show(DEFAULT_TIME_OUT);
        return super.dispatchKeyEvent(event);
    }

    public void setKeepScreenOnListener(KeepScreenOnListener keepScreenOnListener) {
        this.keepScreenOnListener = keepScreenOnListener;
    }

    public void updatePausePlay() {
        if (mRoot == null || mPauseButton == null || mediaPlayerControl == null)
            return;

        if (mediaPlayerControl.isPlaying()) {
            // Screen stays awake only while playback is running.
            if (keepScreenOnListener != null) {
                keepScreenOnListener.enableKeepScreenOn();
            }
            mPauseButton.setImageResource(pauseDrawable);

        } else {
            if (keepScreenOnListener != null) {
                keepScreenOnListener.disableKeepScreenOn();
            }
            mPauseButton.setImageResource(playDrawable);
        }
    }

    public void updateFullScreen() {
    }

    protected OnClickListener mPauseListener = new OnClickListener() {
        public void onClick(View v) {
            doPauseResume();
            show(DEFAULT_TIME_OUT);
        }
    };

    protected OnClickListener mFullscreenListener = new OnClickListener() {
        public void onClick(View v) {
            doToggleFullscreen();
            show(DEFAULT_TIME_OUT);
        }
    };

    public void setPrevNextListeners(OnClickListener next, OnClickListener prev) {
    }

    protected void doSeek(int seconds) {
        if (mediaPlayerControl == null) {
            return;
        }

        int currentPosition = mediaPlayerControl.getCurrentPosition();
        int duration = (int) mediaPlayerControl.getDuration();
        // Result is clamped to [0, duration]; at 10000 ms a -15 s step gives -5000 and lands on 0,
        // and a step past the end lands on duration.
        currentPosition = calculateNewPositionWithinRange(currentPosition, seconds * 1000, 0, duration);
        mediaPlayerControl.seekTo(currentPosition);
    }

    private int calculateNewPositionWithinRange(int currentPosition, int changeValue, int min, int max) {
        try {
            int newPosition = currentPosition + changeValue;
            // Guava throws IllegalArgumentException when min exceeds max, which happens here when
            // duration is negative; the exception is logged and the seek goes to 0.
            return Ints.constrainToRange(newPosition, min, max);
        } catch (IllegalArgumentException e) {
            Stack.Companion.logException(e);
        }
        return min;
    }

    protected SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // Keeps the controller up for an hour while dragging so the fade-out timer cannot hide
            // it mid-drag.
            show(3600000); //1 hours

            // Set before the drag so setProgress returns early and does not move the thumb under
            // the user's finger.
            mDragging = true;

            // By removing these pending progress messages we make sure
            // that a) we won't update the progress while the user adjusts
            // the seekbar and b) once the user is done dragging the thumb
            // we will post one of these messages to the queue again and
            // this ensures that there will be exactly one message queued up.
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (mediaPlayerControl != null && fromUser) {
                if (isLiveMode()) {
                    log("live seek");
                    updateLiveButtonState();
                    updateLiveTime();
                } else {
                    log("vod seek");
                    long duration = mediaPlayerControl.getDuration();
                    // Maps the thumb back to milliseconds for the time label only; no seek happens
                    // until the drag ends. Progress 250 of a 120000 ms duration shows 30000 ms.
                    long newposition = (duration * progress) / 1000L;
                    if (mCurrentTime != null)
                        mCurrentTime.setText(stringForTime((int) newposition));
                }
                progressChanged(progress);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            mDragging = false;
            if (isLiveMode()) {
                log("live seek");
                player.seekLiveTo(bar.getProgress()/1000F);
                updateLiveButtonState();
                updateLiveTime();
            } else {
                log("vod seek");
                long duration = mediaPlayerControl.getDuration();
                // Same thousandths mapping as the label, now applied as the actual seek target.
                long newposition = (duration * bar.getProgress()) / 1000L;
                mediaPlayerControl.seekTo((int) newposition);
                if (mCurrentTime != null) {
                    mCurrentTime.setText(stringForTime((int) newposition));
                }
            }

            setProgress();
            updatePausePlay();
            show(DEFAULT_TIME_OUT);

            // Ensure that progress is properly updated in the future,
            // the call to show() does not guarantee this because it is a
            // no-op if we are already showing.
            mHandler.sendEmptyMessage(SHOW_PROGRESS);
        }
    };

    protected void doPauseResume() {
        if (mediaPlayerControl != null) {
            if (mediaPlayerControl.isPlaying()) {
                mediaPlayerControl.pause();
            } else {
                // Live playback that cannot be time-shifted is restarted at the live position via
                // seekLive after start.
                if (isLiveMode()) {
                    if (canShift()) {
                        mediaPlayerControl.start();
                    } else {
                        mediaPlayerControl.start();
                        player.seekLive();
                    }
                } else {
                    mediaPlayerControl.start();
                }
                // The icon is refreshed here only for the start branch; the pause branch leaves it
                // to the caller.
                updatePausePlay();
            }
        }
    }

    protected void doPause() {
        if (mediaPlayerControl != null) {
            if (mediaPlayerControl.isPlaying()) {
                mediaPlayerControl.pause();
            }
            updatePausePlay();
        }
    }

    protected void log(String message) {
        Log.d("SMC", message);
    }

    /*
        Convert px to dp
     */
    public float dpFromPx(final Context context, final float px) {
        // Divides by display density; 20 px at density 2.0 gives 10.
        final float displayScale = context.getResources().getDisplayMetrics().density;
        return px / displayScale;
    }

    /*
        Convert dp to px
     */
    public float pxFromDp(final Context context, final float dp) {
        // Multiplies by display density; 30 dp at density 2.0 gives 60 px.
        final float displayScale = context.getResources().getDisplayMetrics().density;
        return dp * displayScale;
    }

    @Deprecated
    protected void disableUnsupportedButtons() {
    }

    protected void doToggleFullscreen() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (mPauseButton != null) {
            mPauseButton.setEnabled(enabled);
        }
        if (mProgress != null) {
            mProgress.setEnabled(enabled);
        }
        disableUnsupportedButtons();
        super.setEnabled(enabled);
    }

    protected <T extends View> T findId(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    @Override
    public void showLoading() {
        View loading = getMediaControllerLoadingPb();
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        View loading = getMediaControllerLoadingPb();
        loading.setVisibility(View.INVISIBLE);
    }

    private View getMediaControllerLoadingPb() {
        return findViewById(R.id.smpMediaControllerLoadingPb);
    }

    private boolean isOrientationPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void hideLockFullscreenButton() {
        isFullscreenLockHidden = true;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            closeBtn.setVisibility(VISIBLE);
            header.setVisibility(VISIBLE);
            channelLogo.setVisibility(VISIBLE);
            setViewMediaControllerProgressMargins((int) pxFromDp(getContext(), MARGINS_HORIZONTAL));
        } else {
            // Portrait closes the quality panel and hides header, logo and close button while
            // narrowing the progress margins.
            mQualitySettingsFrame.setVisibility(GONE);
            closeBtn.setVisibility(INVISIBLE);
            header.setVisibility(GONE);
            channelLogo.setVisibility(INVISIBLE);
            setViewMediaControllerProgressMargins((int) pxFromDp(getContext(), MARGINS_VERTICAL));
        }
        updateCastButtonVisibility();
    }

    private void updateCastButtonVisibility() {
        // Reads the current resource configuration, so it reflects the orientation at the time of
        // the call.
        if (isOrientationPortrait()) {
            mediaRouteButtonContainer.setVisibility(INVISIBLE);
        } else {
            mediaRouteButtonContainer.setVisibility(VISIBLE);
        }
    }

    private void setViewMediaControllerProgressMargins(int margins) {
        if (viewMediaControllerProgressRootLl.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) viewMediaControllerProgressRootLl.getLayoutParams();
            params.setMarginStart(margins);
            params.setMarginEnd(margins);
            viewMediaControllerProgressRootLl.setLayoutParams(params);
        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Horizontal insets are three times the spacing and the first item gets double top
            // spacing; with space 10 that is 30 left and right, 20 on top of the first item, 10 on
            // the others.
            outRect.left = space * 3;
            outRect.right = space * 3;
            outRect.bottom = space;

            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space * 2;
            } else {
                outRect.top = space;
            }
        }
    }

    private PlayerSettingsDisplayer playerSettingsDisplayer;

    public void setPlayerSettingsDisplayer(PlayerSettingsDisplayer playerSettingsDisplayer) {
        this.playerSettingsDisplayer = playerSettingsDisplayer;
    }

    protected OnClickListener mSettingsListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // setPlayerSettingsDisplayer must be called before the settings button is clicked.
            playerSettingsDisplayer.showSettingsDialog();
        }
    };

    protected class MessageHandler extends Handler {
        protected final WeakReference<StyledMediaController> mView;

        MessageHandler(StyledMediaController view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            int pos;
            StyledMediaController view = mView.get();
            // Messages are dropped once the referenced controller is gone or before setMediaPlayer
            // has supplied controls, so neither FADE_OUT nor SHOW_PROGRESS runs without a player.
            if (view == null || view.mediaPlayerControl == null) {
                return;
            }

            switch (msg.what) {
                case FADE_OUT:
                    view.hide();
                    break;
                case SHOW_PROGRESS:
                    pos = view.setProgress();
                    StyledMediaController.this.updateMode();
                    // Progress keeps rescheduling itself only while not dragging, visible and
                    // playing; once any of these fails, the loop stops until show() or
                    // onStopTrackingTouch posts SHOW_PROGRESS again.
                    if (!view.mDragging && view.isShowing() && view.mediaPlayerControl.isPlaying()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        // Delay to the next whole second of playback so the time text ticks on
                        // second boundaries; pos 12345 waits 655 ms, and pos 0 (dragging or no
                        // controls) waits a full 1000 ms.
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
            }
        }
    }
}
