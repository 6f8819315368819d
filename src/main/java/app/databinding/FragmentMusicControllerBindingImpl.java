/*
 * Binds an Audio device to the full music controller layout: the track and artist texts, the play
 * or pause icon, the dimmed and disabled skip buttons, and the seek progress view, which is hidden
 * when nothing plays. State changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings uses up those bits under a lock and writes to the views. Two included bindings,
 * the volume slider and the text entry, are linked as children. Invalidation, the lifecycle owner,
 * pending-state checks and each bind pass go to both, and the slider also receives the device.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.R;
import app.data.model.device.types.Audio;
import app.ui.widget.HybridPieView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentMusicControllerBindingImpl extends FragmentMusicControllerBinding {
  /**
   * Sized for 22 view slots; slot 1 includes the volume slider (slot 10) and slot 8 includes the
   * text entry (slot 11).
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
  
  /**
   * Maps the ids of views that are looked up but not bound to expressions to their slots.
   */
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Pending-work bits, guarded by synchronizing on this: 0x1 means the text entry changed, 0x2 the
   * slider changed, 0x4 a new device, 0x8 a full invalidation.
   */
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout mboundView0;
  
  private final TextView mboundView2;
  
  private final TextView mboundView3;
  
  /**
   * Container at slot 8 that holds the included text entry; it is kept so its tag can be cleared.
   */
  private final RelativeLayout mboundView8;
  
  static {
    sIncludes.setIncludes(1, new String[] { "volume_slider_item" }, new int[] { 10 }, new int[] { R.layout.volume_slider_item });
    sIncludes.setIncludes(8, new String[] { "view_josh_text_entry" }, new int[] { 11 }, new int[] { R.layout.view_josh_text_entry });
    (sViewsWithIds = new SparseIntArray()).put(R.id.grouped_volume_list, 9);
    sViewsWithIds.put(R.id.album_info_container, 12);
    sViewsWithIds.put(R.id.tv_song_current_duration, 13);
    sViewsWithIds.put(R.id.tv_song_total_duration, 14);
    sViewsWithIds.put(R.id.images_container, 15);
    sViewsWithIds.put(R.id.album_art, 16);
    sViewsWithIds.put(R.id.player_controls_container, 17);
    sViewsWithIds.put(R.id.bt_search, 18);
    sViewsWithIds.put(R.id.bt_star, 19);
    sViewsWithIds.put(R.id.panel, 20);
    sViewsWithIds.put(R.id.music_gpt, 21);
  }
  
  public FragmentMusicControllerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 22, sIncludes, sViewsWithIds));
  }
  
  private FragmentMusicControllerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Casts each mapped slot to the type the base class expects; the two null arguments are base
    // views this layout lacks. Slot 9 is wrapped in its own binding only when that view exists.
    super(paramDataBindingComponent, paramView, 2, (ShapeableImageView)paramArrayOfObject[16], (RelativeLayout)paramArrayOfObject[12], (AppCompatImageButton)paramArrayOfObject[7], (AppCompatImageButton)paramArrayOfObject[6], (AppCompatImageButton)paramArrayOfObject[5], (AppCompatImageButton)paramArrayOfObject[18], (AppCompatImageButton)paramArrayOfObject[19], (paramArrayOfObject[9] != null) ? ViewAvGroupedVolumeListBinding.bind((View)paramArrayOfObject[9]) : null, (RelativeLayout)paramArrayOfObject[15], (ViewJoshTextEntryBinding)paramArrayOfObject[11], (VolumeSliderItemBinding)paramArrayOfObject[10], (LottieAnimationView)paramArrayOfObject[21], (OptRoundCardView)paramArrayOfObject[20], (RelativeLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[17], (HybridPieView)paramArrayOfObject[4], null, null, (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[14]);
    // Views that take bound values have their tags cleared once mapping has found them.
    this.btNext.setTag(null);
    this.btPlay.setTag(null);
    this.btPrev.setTag(null);
    // Both includes are linked as children so their rebind requests are routed through this
    // binding.
    setContainedBinding(this.joshTextEntry);
    setContainedBinding(this.masterVolume);
    this.mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView)paramArrayOfObject[3];
    this.mboundView3.setTag(null);
    this.mboundView8 = (RelativeLayout)paramArrayOfObject[8];
    this.mboundView8.setTag(null);
    this.parentView.setTag(null);
    this.seekProgress.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Sets only bit 0x8, which the 0xC mask in executeBindings treats as a full rebind, and
   * invalidates both children so all three bind in one pass.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    this.masterVolume.invalidateAll();
    this.joshTextEntry.invalidateAll();
    requestRebind();
  }
  
  /**
   * True if this binding or either child has work left; its own flags are read under the lock.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.masterVolume.hasPendingBindings())
      return true; 
    if (this.joshTextEntry.hasPendingBindings())
      return true; 
    return false;
  }
  
  /**
   * Only variable id 10 is handled, via setDevice; any other id returns false.
   */
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    if (10 == paramInt) {
      setDevice((Audio)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  /**
   * The field is set first and bit 0x4 after it, so the pass that sees the bit also sees the new
   * device.
   */
  public void setDevice(Audio paramAudio) {
    this.mDevice = paramAudio;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  
  /**
   * Both includes share this owner so their observed data follows the same lifecycle.
   */
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.masterVolume.setLifecycleOwner(paramLifecycleOwner);
    this.joshTextEntry.setLifecycleOwner(paramLifecycleOwner);
  }
  
  /**
   * Field id 0 is the text entry and id 1 the slider, and each handler marks its own bit; other
   * ids change nothing.
   */
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0) {
      if (paramInt1 != 1)
        return false; 
      return onChangeMasterVolume((VolumeSliderItemBinding)paramObject, paramInt2);
    } 
    return onChangeJoshTextEntry((ViewJoshTextEntryBinding)paramObject, paramInt2);
  }
  
  /**
   * Only property id 0 sets bit 0x1; other property ids return false and leave the flags alone.
   */
  private boolean onChangeJoshTextEntry(ViewJoshTextEntryBinding paramViewJoshTextEntryBinding, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  private boolean onChangeMasterVolume(VolumeSliderItemBinding paramVolumeSliderItemBinding, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  /**
   * Reads and clears mDirtyFlags as one locked step, so updates that arrive mid-pass set fresh
   * bits and cause another pass.
   */
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Audio audio = this.mDevice;
    // 0xC covers a new device or a full invalidation, either of which recomputes every device
    // value; bits 0x1 and 0x2 alone only rebind the children at the end.
    long l = dirtyFlags & 0xCL;
    String currentArtist = null;
    String currentTrack = null;
    Drawable drawable = null;
    boolean canUseNext = false;
    boolean canUsePrevious = false;
    float nextAlpha = 0.0F;
    float prevAlpha = 0.0F;
    // Default for the case where the device block is skipped; it is only written to the view
    // inside the 0xC branch.
    int seekVisibility = View.VISIBLE;
    if (l != 0L) {
      boolean playing = false;
      // A null device keeps the defaults: null texts, skip buttons off at half alpha, the play
      // icon, and, because playing stays false, the seek progress hidden.
      if (audio != null) {
        canUseNext = audio.getCanUseNext();
        canUsePrevious = audio.getCanUsePrevious();
        currentArtist = audio.getCurrentArtist();
        currentTrack = audio.getCurrentTrack();
        playing = audio.isPlaying();
      } 
      if (l != 0L)
        dirtyFlags |= canUseNext ? 0x20L : 0x10L; 
      if ((dirtyFlags & 0xCL) != 0L)
        dirtyFlags |= canUsePrevious ? 0x200L : 0x100L; 
      if ((dirtyFlags & 0xCL) != 0L) {
        if (playing) {
          dirtyFlags |= 0x80L | 0x800L;
        } else {
          dirtyFlags |= 0x40L | 0x400L;
        } 
      } 
      // Example: canUsePrevious true and canUseNext false give prevAlpha 1.0 and nextAlpha 0.5,
      // and only the previous button stays clickable.
      nextAlpha = canUseNext ? 1.0F : 0.5F;
      prevAlpha = canUsePrevious ? 1.0F : 0.5F;
      // The seek progress is only shown while playing.
      if (!playing)
        seekVisibility = View.GONE; 
      Context context = this.btPlay.getContext();
      // Resolving the drawable through the button's context applies that view's theme to it.
      drawable = AppCompatResources.getDrawable(context, playing ? R.drawable.ic_circled_pause : R.drawable.ic_circled_play);
    } 
    if ((0xCL & dirtyFlags) != 0L) {
      // setAlpha needs API 11; below that, only clickability shows whether a skip button works.
      if (getBuildSdkInt() >= 11) {
        this.btNext.setAlpha(nextAlpha);
        this.btPrev.setAlpha(prevAlpha);
      } 
      this.btNext.setClickable(canUseNext);
      ImageViewBindingAdapter.setImageDrawable(this.btPlay, drawable);
      this.btPrev.setClickable(canUsePrevious);
      // The slider is given the same device, null included.
      this.masterVolume.setDevice(audio);
      TextViewBindingAdapter.setText(this.mboundView2, currentTrack);
      TextViewBindingAdapter.setText(this.mboundView3, currentArtist);
      this.seekProgress.setVisibility(seekVisibility);
    } 
    // Master status is set only on a full invalidation, not on every device change.
    if ((dirtyFlags & 0x8L) != 0L)
      this.masterVolume.setIsMaster(true); 
    // Both children run their own pending bindings after this one, whatever bits this pass saw.
    executeBindingsOn(this.masterVolume);
    executeBindingsOn(this.joshTextEntry);
  }
}
