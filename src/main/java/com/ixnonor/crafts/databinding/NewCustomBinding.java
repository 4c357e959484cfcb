/*
 * Holds typed references to the views of the new_custom layout, so callers can reach its language
 * RadioButtons, texts, card, scroll view and progress wheel without repeated id searches. Either
 * inflate overload builds the view tree from R.layout.new_custom without attaching it, optionally
 * adds it to a parent, and hands it to bind. bind looks up each required child id in a fixed
 * order. It then either passes all of them to the private constructor or throws, naming the first
 * id it could not find. All references are final and set once, and the root RelativeLayout is
 * stored twice, as rootView and as languageLayout.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.ixnonor.crafts.R;

/**
 * Immutable holder: once built, each field points at one view in a single inflated tree, and the
 * class adds no listeners or state of its own, so callers read and change views through these
 * fields directly.
 */
public final class NewCustomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that is also stored in
   * languageLayout, because bind casts one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton arabic;

  @NonNull
  public final RadioButton bulgarian;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RadioButton chinese;

  @NonNull
  public final RadioButton croatian;

  @NonNull
  public final RadioButton czech;

  @NonNull
  public final RadioButton danish;

  @NonNull
  public final RadioButton dutch;

  @NonNull
  public final RadioButton english;

  @NonNull
  public final RadioButton finnish;

  @NonNull
  public final RadioButton french;

  @NonNull
  public final RadioButton german;

  @NonNull
  public final RadioButton greek;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final RadioButton hebrew;

  @NonNull
  public final RadioButton hindi;

  @NonNull
  public final RadioButton hungarian;

  @NonNull
  public final RadioButton indonesia;

  @NonNull
  public final RadioButton italian;

  @NonNull
  public final RadioButton japanese;

  @NonNull
  public final RadioButton korean;

  @NonNull
  public final TextView langTxt;

  /**
   * The RadioGroup found under R.id.language; this class sets no checked state or listener on it
   * or on any RadioButton field, so selection handling belongs to whoever holds the binding.
   */
  @NonNull
  public final RadioGroup language;

  /**
   * Not a looked-up child: bind assigns the root itself here, so languageLayout == getRoot()
   * always holds and this field has no missing-id check.
   */
  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final RadioButton persian;

  @NonNull
  public final RadioButton polish;

  @NonNull
  public final RadioButton portuguese;

  /**
   * Typed as the materialishprogress ProgressWheel; bind finds it like any other child, so a view
   * with this id but a different class fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RadioButton romanian;

  @NonNull
  public final RadioButton russian;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final RadioButton spanish;

  @NonNull
  public final RadioButton swedish;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RadioButton thai;

  @NonNull
  public final RadioButton turkish;

  @NonNull
  public final RadioButton vietnamese;

  /**
   * Private, so instances come only from bind or from the inflate methods that call it; it stores
   * each argument as given and relies on bind having rejected every null before the call.
   */
  private NewCustomBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton arabic,
      @NonNull RadioButton bulgarian, @NonNull CardView cardView, @NonNull TextView categoryName,
      @NonNull RadioButton chinese, @NonNull RadioButton croatian, @NonNull RadioButton czech,
      @NonNull RadioButton danish, @NonNull RadioButton dutch, @NonNull RadioButton english,
      @NonNull RadioButton finnish, @NonNull RadioButton french, @NonNull RadioButton german,
      @NonNull RadioButton greek, @NonNull LinearLayout heading, @NonNull RadioButton hebrew,
      @NonNull RadioButton hindi, @NonNull RadioButton hungarian, @NonNull RadioButton indonesia,
      @NonNull RadioButton italian, @NonNull RadioButton japanese, @NonNull RadioButton korean,
      @NonNull TextView langTxt, @NonNull RadioGroup language,
      @NonNull RelativeLayout languageLayout, @NonNull RadioButton persian,
      @NonNull RadioButton polish, @NonNull RadioButton portuguese,
      @NonNull ProgressWheel progressWheel, @NonNull RadioButton romanian,
      @NonNull RadioButton russian, @NonNull ScrollView scrollView1, @NonNull RadioButton spanish,
      @NonNull RadioButton swedish, @NonNull TextView textView, @NonNull RadioButton thai,
      @NonNull RadioButton turkish, @NonNull RadioButton vietnamese) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.bulgarian = bulgarian;
    this.cardView = cardView;
    this.categoryName = categoryName;
    this.chinese = chinese;
    this.croatian = croatian;
    this.czech = czech;
    this.danish = danish;
    this.dutch = dutch;
    this.english = english;
    this.finnish = finnish;
    this.french = french;
    this.german = german;
    this.greek = greek;
    this.heading = heading;
    this.hebrew = hebrew;
    this.hindi = hindi;
    this.hungarian = hungarian;
    this.indonesia = indonesia;
    this.italian = italian;
    this.japanese = japanese;
    this.korean = korean;
    this.langTxt = langTxt;
    this.language = language;
    this.languageLayout = languageLayout;
    this.persian = persian;
    this.polish = polish;
    this.portuguese = portuguese;
    this.progressWheel = progressWheel;
    this.romanian = romanian;
    this.russian = russian;
    this.scrollView1 = scrollView1;
    this.spanish = spanish;
    this.swedish = swedish;
    this.textView = textView;
    this.thai = thai;
    this.turkish = turkish;
    this.vietnamese = vietnamese;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so no container generates the root's layout
   * parameters; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static NewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; when it is true, parent.addView
   * dereferences parent and throws NullPointerException.
   */
  @NonNull
  public static NewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching, because inflating with true would
    // return the parent instead of the new tree; a non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.new_custom, parent, false);
    // Adding the view by hand afterwards keeps root pointing at the new tree, which is what bind
    // must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the root of a new_custom tree: a root that is not a RelativeLayout fails the casts with
   * ClassCastException, and any absent required child ends in NullPointerException.
   */
  @NonNull
  public static NewCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as one shared failure exit: id is set before each lookup, so on any break
    // it still holds the id just tried. For example, if arabic, bulgarian, card_view,
    // category_name, chinese and croatian are all found but czech is not, control leaves the block
    // with id equal to R.id.czech and the later lookups are skipped.
    missingId: {
      id = R.id.arabic;
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // result is cast to the declared type on assignment.
      RadioButton arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.bulgarian;
      RadioButton bulgarian = ViewBindings.findChildViewById(rootView, id);
      if (bulgarian == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.chinese;
      RadioButton chinese = ViewBindings.findChildViewById(rootView, id);
      if (chinese == null) {
        break missingId;
      }

      id = R.id.croatian;
      RadioButton croatian = ViewBindings.findChildViewById(rootView, id);
      if (croatian == null) {
        break missingId;
      }

      id = R.id.czech;
      RadioButton czech = ViewBindings.findChildViewById(rootView, id);
      if (czech == null) {
        break missingId;
      }

      id = R.id.danish;
      RadioButton danish = ViewBindings.findChildViewById(rootView, id);
      if (danish == null) {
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

      id = R.id.finnish;
      RadioButton finnish = ViewBindings.findChildViewById(rootView, id);
      if (finnish == null) {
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

      id = R.id.greek;
      RadioButton greek = ViewBindings.findChildViewById(rootView, id);
      if (greek == null) {
        break missingId;
      }

      id = R.id.heading;
      LinearLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.hebrew;
      RadioButton hebrew = ViewBindings.findChildViewById(rootView, id);
      if (hebrew == null) {
        break missingId;
      }

      id = R.id.hindi;
      RadioButton hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.hungarian;
      RadioButton hungarian = ViewBindings.findChildViewById(rootView, id);
      if (hungarian == null) {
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

      id = R.id.lang_txt;
      TextView langTxt = ViewBindings.findChildViewById(rootView, id);
      if (langTxt == null) {
        break missingId;
      }

      id = R.id.language;
      RadioGroup language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // No lookup is made for this one: the root is taken as languageLayout directly, since a
      // descendant search would not match it, and the cast throws ClassCastException when rootView
      // is not a RelativeLayout.
      RelativeLayout languageLayout = (RelativeLayout) rootView;

      id = R.id.persian;
      RadioButton persian = ViewBindings.findChildViewById(rootView, id);
      if (persian == null) {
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

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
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

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.spanish;
      RadioButton spanish = ViewBindings.findChildViewById(rootView, id);
      if (spanish == null) {
        break missingId;
      }

      id = R.id.swedish;
      RadioButton swedish = ViewBindings.findChildViewById(rootView, id);
      if (swedish == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // Reached only after every lookup succeeded, so all arguments are non-null. The order must
      // match the constructor's parameters exactly, because most share the type RadioButton and a
      // swapped pair would compile yet bind the wrong buttons.
      return new NewCustomBinding((RelativeLayout) rootView, arabic, bulgarian, cardView,
          categoryName, chinese, croatian, czech, danish, dutch, english, finnish, french, german,
          greek, heading, hebrew, hindi, hungarian, indonesia, italian, japanese, korean, langTxt,
          language, languageLayout, persian, polish, portuguese, progressWheel, romanian, russian,
          scrollView1, spanish, swedish, textView, thai, turkish, vietnamese);
    }
    // Turns the numeric id left by the failed lookup into its resource name, of the form
    // package:id/entry, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A runtime exception that both inflate overloads pass on unchanged; no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
