/*
 * Binds an Audio device to the car version of the music controller layout. It shows the current
 * track and artist, switches the play button icon with the playing state, and enables or dims the
 * previous and next buttons. Setters and child-change callbacks only raise bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits in one locked step and
 * writes the values to the views. The included volume slider gets the same device, is marked as
 * master on a full invalidation, and is bound at the end of every pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.R;
import app.data.model.device.types.Audio;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentMusicControllerBindingCarImpl extends FragmentMusicControllerBinding {
  /**
   * Describes which layouts are included under which view slot; 17 matches the number of slots
   * mapBindings fills, indices 0 to 16.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
  
  /**
   * Maps the resource ids of views that are only looked up, not bound to expressions, to their
   * slot in the array mapBindings returns; the constructor casts those slots back to typed views.
   */
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Bit set of pending work, guarded by synchronizing on this: 0x1 and 0x2 mark a change in an
   * included binding, 0x4 a new device, and 0x8 a full invalidation.
   */
  private long mDirtyFlags = -1L;
  
  private final RelativeLayout mboundView0;
  
  private final TextView mboundView1;
  
  private final TextView mboundView2;
  
  static {
    // The volume slider binding is included under the root (slot 0) and lands in slot 7.
    sIncludes.setIncludes(0, new String[] { "volume_slider_item" }, new int[] { 7 }, new int[] { R.layout.volume_slider_item });
    (sViewsWithIds = new SparseIntArray()).put(R.id.grouped_volume_list, 6);
    sViewsWithIds.put(R.id.album_art, 8);
    sViewsWithIds.put(R.id.music_gpt, 9);
    sViewsWithIds.put(R.id.song_duration_container, 10);
    sViewsWithIds.put(R.id.tv_song_current_duration, 11);
    sViewsWithIds.put(R.id.seek_progress_bar, 12);
    sViewsWithIds.put(R.id.tv_song_total_duration, 13);
    sViewsWithIds.put(R.id.player_controls_container, 14);
    sViewsWithIds.put(R.id.bt_search, 15);
    sViewsWithIds.put(R.id.bt_star, 16);
  }
  
  public FragmentMusicControllerBindingCarImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    // mapBindings walks the inflated tree once and returns 17 slots, indexed by the numbers used
    // in the static block and in the casts below.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 17, sIncludes, sViewsWithIds));
  }
  
  private FragmentMusicControllerBindingCarImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Casts each slot to the type the base class expects; the null arguments are base views this
    // layout lacks, so those fields stay null here. Slot 6 is wrapped by
    // ViewAvGroupedVolumeListBinding.bind only when that view exists.
    super(paramDataBindingComponent, paramView, 2, (ShapeableImageView)paramArrayOfObject[8], null, (AppCompatImageButton)paramArrayOfObject[5], (AppCompatImageButton)paramArrayOfObject[4], (AppCompatImageButton)paramArrayOfObject[3], (AppCompatImageButton)paramArrayOfObject[15], (AppCompatImageButton)paramArrayOfObject[16], (paramArrayOfObject[6] != null) ? ViewAvGroupedVolumeListBinding.bind((View)paramArrayOfObject[6]) : null, null, null, (VolumeSliderItemBinding)paramArrayOfObject[7], (LottieAnimationView)paramArrayOfObject[9], null, null, (LinearLayout)paramArrayOfObject[14], null, (ProgressBar)paramArrayOfObject[12], (RelativeLayout)paramArrayOfObject[10], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[13]);
    // Views that take bound values have their tags cleared once mapping has found them.
    this.btNext.setTag(null);
    this.btPlay.setTag(null);
    this.btPrev.setTag(null);
    // Links the included slider to this binding so its rebind requests are routed through this
    // one.
    setContainedBinding(this.masterVolume);
    this.mboundView0 = (RelativeLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView)paramArrayOfObject[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Replaces all pending bits with 0x8, which executeBindings treats as a full rebind because its
   * 0xC mask includes it; the slider is invalidated too, so both bind in the same pass.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    this.masterVolume.invalidateAll();
    requestRebind();
  }
  
  /**
   * Reads its own flags under the lock before asking the child, so a device that is set but not
   * yet bound reports true.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.masterVolume.hasPendingBindings())
      return true; 
    return false;
  }
  
  /**
   * Only variable id 10 is handled, by routing it to setDevice; any other id returns false. A
   * value that is not an Audio makes the cast throw ClassCastException.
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
   * The field is stored before bit 0x4 is raised, so the pass that sees the bit also sees the new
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
   * The owner is passed on to the included slider so its observed data follows the same lifecycle.
   */
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.masterVolume.setLifecycleOwner(paramLifecycleOwner);
  }
  
  /**
   * Field id 0 goes to the text entry handler and id 1 to the slider handler; any other id reports
   * no change.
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
   * Only property id 0, a change of the whole child, sets bit 0x1; returning true tells the base
   * class a rebind is needed.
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
   * Snapshots and clears mDirtyFlags under the lock, so a change that arrives while the views are
   * being updated sets bits again and starts another pass instead of being lost.
   */
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Audio audio = this.mDevice;
    // 0xC covers a new device (0x4) and a full invalidation (0x8), and either one recomputes every
    // value that depends on the device; bits 0x1 and 0x2 alone skip this and only run the child
    // below.
    long l = dirtyFlags & 0xCL;
    String currentArtist = null;
    String currentTrack = null;
    Drawable drawable = null;
    boolean canUseNext = false;
    boolean canUsePrevious = false;
    float nextAlpha = 0.0F;
    float prevAlpha = 0.0F;
    if (l != 0L) {
      boolean playing = false;
      // With a null device the defaults stay: null texts, both skip buttons unclickable at half
      // alpha, and the play icon.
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
      if ((dirtyFlags & 0xCL) != 0L)
        dirtyFlags |= playing ? 0x80L : 0x40L; 
      // Example: canUseNext false gives alpha 0.5 and, below, setClickable(false), so the button
      // looks dimmed and ignores taps.
      nextAlpha = canUseNext ? 1.0F : 0.5F;
      prevAlpha = canUsePrevious ? 1.0F : 0.5F;
      Context context = this.btPlay.getContext();
      // The icon is resolved through the button's own context so that view's theme applies to the
      // drawable.
      drawable = AppCompatResources.getDrawable(context, playing ? R.drawable.ic_pause : R.drawable.ic_circled_play);
    } 
    if ((0xCL & dirtyFlags) != 0L) {
      // View.setAlpha exists only from API 11, so on older builds clickability alone shows whether
      // a skip button works.
      if (getBuildSdkInt() >= 11) {
        this.btNext.setAlpha(nextAlpha);
        this.btPrev.setAlpha(prevAlpha);
      } 
      this.btNext.setClickable(canUseNext);
      ImageViewBindingAdapter.setImageDrawable(this.btPlay, drawable);
      this.btPrev.setClickable(canUsePrevious);
      // The slider receives the same device object, null included.
      this.masterVolume.setDevice(audio);
      TextViewBindingAdapter.setText(this.mboundView1, currentTrack);
      TextViewBindingAdapter.setText(this.mboundView2, currentArtist);
    } 
    // Only a full invalidation marks the slider as master; a plain device change leaves that
    // setting as it was.
    if ((dirtyFlags & 0x8L) != 0L)
      this.masterVolume.setIsMaster(true); 
    // Runs the slider's own pending bindings after this binding's, even when none of this
    // binding's bits were set.
    executeBindingsOn(this.masterVolume);
  }
}
