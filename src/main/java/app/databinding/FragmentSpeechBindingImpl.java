/*
 * Drives the speech screen's view visibility from three inputs: mode, micEnabled and textEnabled.
 * Each setter stores its value, sets its dirty bit and requests a rebind. executeBindings then
 * recomputes only the views whose inputs changed, using masks that combine those bits with the
 * full-rebind bit 0x8. TEXT mode shows the input and send button, plus the speaker when the mic is
 * enabled. ANSWER shows the scroll view, and VOICE shows the voice output. VOICE or ANSWER shows
 * the mic when micEnabled is true and the keyboard when textEnabled is true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.widget.ButtonImportant;
import app.ui.widget.EnterEditText;
import app.vm.SpeechUIMode;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * This binding has no included layouts and no observed fields; all of its state is the three
 * variables and mDirtyFlags.
 */
public class FragmentSpeechBindingImpl extends FragmentSpeechBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The ten views listed here have ids but no expressions,
        // and they take slots 8 to 17.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blank, 8);
        sViewsWithIds.put(R.id.request, 9);
        sViewsWithIds.put(R.id.requestImage, 10);
        sViewsWithIds.put(R.id.response, 11);
        sViewsWithIds.put(R.id.responseImage, 12);
        sViewsWithIds.put(R.id.devices_button, 13);
        sViewsWithIds.put(R.id.generating_image, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.speech_bottom_bar, 16);
        sViewsWithIds.put(R.id.xButton, 17);
    }
    // Dirty flags: 0x1 mode, 0x2 textEnabled, 0x4 micEnabled, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public FragmentSpeechBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 to 7 hold the views that executeBindings updates, and 8 to 17 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentSpeechBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[13]
            , (View) bindings[15]
            , (LottieAnimationView) bindings[14]
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[9]
            , (ShapeableImageView) bindings[10]
            , (TextView) bindings[11]
            , (ShapeableImageView) bindings[12]
            , (ScrollView) bindings[3]
            , (ButtonImportant) bindings[6]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[16]
            , (EnterEditText) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[17]
            );
        // Tags are cleared only for the eight views in slots 0 to 7, the ones that carry binding
        // expressions.
        this.container.setTag(null);
        this.keyboardButton.setTag(null);
        this.micButton.setTag(null);
        this.scroll.setTag(null);
        this.sendButton.setTag(null);
        this.speakerButton.setTag(null);
        this.typedInput.setTag(null);
        this.voiceOutput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x8 is part of every mask executeBindings tests, so one pass
                // recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23, 32 and 22 route to mode, textEnabled and micEnabled. A value of the wrong type
        // throws on the cast, and an unknown id returns false without changing anything.
        if (23 == variableId) {
            setMode((SpeechUIMode) variable);
        }
        else if (32 == variableId) {
            setTextEnabled((Boolean) variable);
        }
        else if (22 == variableId) {
            setMicEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field, sets its own dirty bit (0x1 for mode, 0x2 for textEnabled, 0x4
     * for micEnabled), notifies observers and schedules a rebind.
     */
    @Override
    public void setMode(@Nullable SpeechUIMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTextEnabled(@Nullable Boolean TextEnabled) {
        this.mTextEnabled = TextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMicEnabled(@Nullable Boolean MicEnabled) {
        this.mMicEnabled = MicEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during the pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpeechUIMode mode = mMode;
        Boolean textEnabled = mTextEnabled;
        Boolean micEnabled = mMicEnabled;
        boolean _speechUIModeTEXT = false;
        boolean _speechUIModeANSWER = false;
        boolean _speechUIModeVOICE = false;
        boolean voiceOrAnswerMode = false;
        boolean textModeMicEnabled = false;
        boolean micEnabledBooleanGetValue = false;
        boolean textEnabledBooleanGetValue = false;
        int textModeVisibility = 0;
        int answerModeVisibility = 0;
        int voiceModeVisibility = 0;
        int speakerButtonVisibility = 0;
        int micButtonVisibility = 0;
        int keyboardButtonVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is mode, micEnabled or a full rebind. The TEXT test feeds the speaker button,
            // which depends on both mode and micEnabled.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read mode == TEXT
                    _speechUIModeTEXT = (mode) == (SpeechUIMode.TEXT);
                if((dirtyFlags & 0xdL) != 0) {
                    if(_speechUIModeTEXT) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // 0x9 is mode or a full rebind. The text input row depends on mode alone.
                if((dirtyFlags & 0x9L) != 0) {
                    if(_speechUIModeTEXT) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }

                    // read mode == TEXT ? View.VISIBLE : View.GONE
                    textModeVisibility = _speechUIModeTEXT ? View.VISIBLE : View.GONE;
                }
            }
            // The ANSWER test decides the scroll view's visibility and, together with VOICE, the
            // mic and keyboard buttons.
            if ((dirtyFlags & 0x9L) != 0) {
                // read mode == ANSWER
                _speechUIModeANSWER = (mode) == (SpeechUIMode.ANSWER);
                if(_speechUIModeANSWER) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read mode == ANSWER ? View.VISIBLE : View.GONE
                answerModeVisibility = _speechUIModeANSWER ? View.VISIBLE : View.GONE;
            }
            // read mode == VOICE
            _speechUIModeVOICE = (mode) == (SpeechUIMode.VOICE);
        // The VOICE test runs whenever any input changed, because the VOICE-or-ANSWER gate below
        // needs it for both the mic and keyboard buttons.
        if((dirtyFlags & 0xfL) != 0) {
            if(_speechUIModeVOICE) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(_speechUIModeVOICE) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

                // read mode == VOICE ? View.VISIBLE : View.GONE
                voiceModeVisibility = _speechUIModeVOICE ? View.VISIBLE : View.GONE;
        }
        }

        // 0x100 marks a mode other than VOICE. ANSWER is read here so the VOICE-or-ANSWER test is
        // right even when only micEnabled or textEnabled changed and the mode-only block above was
        // skipped.
        if ((dirtyFlags & 0x100L) != 0) {

                // read mode == ANSWER
                _speechUIModeANSWER = (mode) == (SpeechUIMode.ANSWER);
            if((dirtyFlags & 0x9L) != 0) {
                if(_speechUIModeANSWER) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0x20 is set only when the mode is TEXT, so micEnabled is unboxed only when the speaker
        // button can use it. safeUnbox turns null into false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read micEnabled.getValue()
                micEnabledBooleanGetValue = ViewDataBinding.safeUnbox(micEnabled);
        }

        // The speaker shows only in TEXT mode with micEnabled true. For example, TEXT with
        // micEnabled null gives false and GONE, and VOICE with micEnabled true also gives GONE.
        if ((dirtyFlags & 0xdL) != 0) {

                // read (mode == TEXT) ? micEnabled.getValue() : false
                textModeMicEnabled = _speechUIModeTEXT ? micEnabledBooleanGetValue : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(textModeMicEnabled) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read ((mode == TEXT) ? micEnabled.getValue() : false) ? View.VISIBLE : View.GONE
                speakerButtonVisibility = textModeMicEnabled ? View.VISIBLE : View.GONE;
        }
        // voiceOrAnswerMode gates both the mic and keyboard buttons. Bits 0x800 and 0x20000 record
        // it as true for the mic and keyboard branches.
        if ((dirtyFlags & 0xfL) != 0) {

                // read mode == VOICE || mode == ANSWER
                voiceOrAnswerMode = _speechUIModeVOICE || _speechUIModeANSWER;
            if((dirtyFlags & 0xdL) != 0) {
                if(voiceOrAnswerMode) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(voiceOrAnswerMode) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // textEnabled is unboxed only when the mode is VOICE or ANSWER and the keyboard's inputs
        // changed.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read textEnabled.getValue()
                textEnabledBooleanGetValue = ViewDataBinding.safeUnbox(textEnabled);
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read micEnabled.getValue()
                micEnabledBooleanGetValue = ViewDataBinding.safeUnbox(micEnabled);
        }
        // The shared variable is overwritten here, so in TEXT mode a mic value read for the
        // speaker becomes false for the mic button. For example, VOICE with micEnabled true gives
        // VISIBLE and clickable, and TEXT with true gives GONE and not clickable.
        if ((dirtyFlags & 0xdL) != 0) {

                // read (mode == VOICE || mode == ANSWER) ? micEnabled.getValue() : false
                micEnabledBooleanGetValue = voiceOrAnswerMode ? micEnabledBooleanGetValue : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(micEnabledBooleanGetValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                micButtonVisibility = micEnabledBooleanGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // read (mode == VOICE || mode == ANSWER) ? textEnabled.getValue() : false
                textEnabledBooleanGetValue = voiceOrAnswerMode ? textEnabledBooleanGetValue : false;
            if((dirtyFlags & 0xbL) != 0) {
                if(textEnabledBooleanGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // ANSWER with textEnabled true shows the keyboard button. A null textEnabled, or
                // TEXT mode, hides it.
                keyboardButtonVisibility = textEnabledBooleanGetValue ? View.VISIBLE : View.GONE;
        }
        // Each view is updated only when one of its inputs changed. A textEnabled change alone
        // updates just the keyboard button.
        if ((dirtyFlags & 0xbL) != 0) {
            this.keyboardButton.setVisibility(keyboardButtonVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.micButton.setVisibility(micButtonVisibility);
            this.micButton.setClickable(micEnabledBooleanGetValue);
            this.speakerButton.setVisibility(speakerButtonVisibility);
        }
        // A null mode matches none of TEXT, ANSWER or VOICE, so the scroll view, send button,
        // input and voice output all become GONE, as do the mic, speaker and keyboard buttons.
        if ((dirtyFlags & 0x9L) != 0) {
            this.scroll.setVisibility(answerModeVisibility);
            this.sendButton.setVisibility(textModeVisibility);
            this.typedInput.setVisibility(textModeVisibility);
            this.voiceOutput.setVisibility(voiceModeVisibility);
        }
    }
}
