/*
 * Binds the activity_lanugage_chooser_keto layout: a LinearLayout root holding a heading TextView,
 * a ScrollView, a ProgressBar, a RadioGroup and eighteen language radio buttons. The inflate
 * overloads create the tree and delegate to bind, which looks each view up by id in alphabetical
 * order, stops at the first one missing and throws with its resource name. Only when all
 * twenty-two lookups succeed is the private constructor called, so every public field of a built
 * instance is non-null.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class ActivityLanugageChooserKetoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton arabic;

  @NonNull
  public final RadioButton chinese;

  @NonNull
  public final TextView chooseLanguage;

  @NonNull
  public final RadioButton dutch;

  @NonNull
  public final RadioButton english;

  @NonNull
  public final RadioButton french;

  @NonNull
  public final RadioButton german;

  @NonNull
  public final RadioButton indonesia;

  @NonNull
  public final RadioButton italian;

  @NonNull
  public final RadioButton japanese;

  @NonNull
  public final RadioButton korean;

  /**
   * The RadioGroup found by the id language, held separately from the RadioButton fields.
   */
  @NonNull
  public final RadioGroup language;

  @NonNull
  public final RadioButton polish;

  @NonNull
  public final RadioButton portuguese;

  /**
   * Required like every other field, so the layout must contain it; without it, bind throws
   * instead of leaving the field null.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton romanian;

  @NonNull
  public final RadioButton russian;

  /**
   * A layout variant without scrollViewGroup makes bind throw rather than leave this field null.
   */
  @NonNull
  public final ScrollView scrollViewGroup;

  @NonNull
  public final RadioButton spanish;

  @NonNull
  public final RadioButton thai;

  @NonNull
  public final RadioButton turkish;

  @NonNull
  public final RadioButton vietnamese;

  /**
   * Private, and its parameter order must match the call in bind; adding a view means changing the
   * field, this parameter list, the assignment and that call together.
   */
  private ActivityLanugageChooserKetoBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton arabic, @NonNull RadioButton chinese, @NonNull TextView chooseLanguage,
      @NonNull RadioButton dutch, @NonNull RadioButton english, @NonNull RadioButton french,
      @NonNull RadioButton german, @NonNull RadioButton indonesia, @NonNull RadioButton italian,
      @NonNull RadioButton japanese, @NonNull RadioButton korean, @NonNull RadioGroup language,
      @NonNull RadioButton polish, @NonNull RadioButton portuguese,
      @NonNull ProgressBar progressBar, @NonNull RadioButton romanian,
      @NonNull RadioButton russian, @NonNull ScrollView scrollViewGroup,
      @NonNull RadioButton spanish, @NonNull RadioButton thai, @NonNull RadioButton turkish,
      @NonNull RadioButton vietnamese) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.chinese = chinese;
    this.chooseLanguage = chooseLanguage;
    this.dutch = dutch;
    this.english = english;
    this.french = french;
    this.german = german;
    this.indonesia = indonesia;
    this.italian = italian;
    this.japanese = japanese;
    this.korean = korean;
    this.language = language;
    this.polish = polish;
    this.portuguese = portuguese;
    this.progressBar = progressBar;
    this.romanian = romanian;
    this.russian = russian;
    this.scrollViewGroup = scrollViewGroup;
    this.spanish = spanish;
    this.thai = thai;
    this.turkish = turkish;
    this.vietnamese = vietnamese;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanugageChooserKetoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from the layout itself and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanugageChooserKetoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the LinearLayout root instead of the parent; a given
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_lanugage_chooser_keto, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanugageChooserKetoBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break.
    int id;
    // On each null the block is left with id set to that view; a layout lacking both dutch and
    // thai reports only dutch, because dutch is looked up first.
    missingId: {
      id = R.id.arabic;
      RadioButton arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.chinese;
      RadioButton chinese = ViewBindings.findChildViewById(rootView, id);
      if (chinese == null) {
        break missingId;
      }

      id = R.id.chooseLanguage;
      TextView chooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguage == null) {
        break missingId;
      }

      id = R.id.dutch;
      RadioButton dutch = ViewBindings.findChildViewById(rootView, id);
      if (dutch == null) {
        break missingId;
      }

      id = R.id.english;
      RadioButton english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.french;
      RadioButton french = ViewBindings.findChildViewById(rootView, id);
      if (french == null) {
        break missingId;
      }

      id = R.id.german;
      RadioButton german = ViewBindings.findChildViewById(rootView, id);
      if (german == null) {
        break missingId;
      }

      id = R.id.indonesia;
      RadioButton indonesia = ViewBindings.findChildViewById(rootView, id);
      if (indonesia == null) {
        break missingId;
      }

      id = R.id.italian;
      RadioButton italian = ViewBindings.findChildViewById(rootView, id);
      if (italian == null) {
        break missingId;
      }

      id = R.id.japanese;
      RadioButton japanese = ViewBindings.findChildViewById(rootView, id);
      if (japanese == null) {
        break missingId;
      }

      id = R.id.korean;
      RadioButton korean = ViewBindings.findChildViewById(rootView, id);
      if (korean == null) {
        break missingId;
      }

      id = R.id.language;
      RadioGroup language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.polish;
      RadioButton polish = ViewBindings.findChildViewById(rootView, id);
      if (polish == null) {
        break missingId;
      }

      id = R.id.portuguese;
      RadioButton portuguese = ViewBindings.findChildViewById(rootView, id);
      if (portuguese == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.romanian;
      RadioButton romanian = ViewBindings.findChildViewById(rootView, id);
      if (romanian == null) {
        break missingId;
      }

      id = R.id.russian;
      RadioButton russian = ViewBindings.findChildViewById(rootView, id);
      if (russian == null) {
        break missingId;
      }

      id = R.id.scrollViewGroup;
      ScrollView scrollViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewGroup == null) {
        break missingId;
      }

      id = R.id.spanish;
      RadioButton spanish = ViewBindings.findChildViewById(rootView, id);
      if (spanish == null) {
        break missingId;
      }

      id = R.id.thai;
      RadioButton thai = ViewBindings.findChildViewById(rootView, id);
      if (thai == null) {
        break missingId;
      }

      id = R.id.turkish;
      RadioButton turkish = ViewBindings.findChildViewById(rootView, id);
      if (turkish == null) {
        break missingId;
      }

      id = R.id.vietnamese;
      RadioButton vietnamese = ViewBindings.findChildViewById(rootView, id);
      if (vietnamese == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityLanugageChooserKetoBinding((LinearLayout) rootView, arabic, chinese,
          chooseLanguage, dutch, english, french, german, indonesia, italian, japanese, korean,
          language, polish, portuguese, progressBar, romanian, russian, scrollViewGroup, spanish,
          thai, turkish, vietnamese);
    }
    // Resource name of the last id tried, giving a readable package:type/entry label in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
