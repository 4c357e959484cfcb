/*
 * Binds the flash_dialog_premium layout, whose root is a CardView, to typed fields for its icon,
 * cards, price area and text views. inflate builds the tree from the resource and forwards it to
 * bind, which can also take a tree inflated elsewhere. bind looks up twelve children by id in a
 * fixed order and throws a NullPointerException naming the first one absent, so a returned
 * instance holds no null field. The root itself is exposed twice, through getRoot and the
 * maincardview field.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

public final class FlashDialogPremiumBinding implements ViewBinding {
  /**
   * Same object as maincardview, since bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView goldIcon;

  /**
   * Declared as plain View, so bind accepts whatever view type carries the gold_view id.
   */
  @NonNull
  public final View goldView;

  /**
   * Not searched for: bind takes it straight from the root, so it can never be reported missing.
   */
  @NonNull
  public final CardView maincardview;

  @NonNull
  public final CardView premiumcardImage;

  @NonNull
  public final CardView premiumcardview;

  @NonNull
  public final RelativeLayout relprice;

  @NonNull
  public final TextView textFlash;

  @NonNull
  public final TextView textFlash2;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceOFF;

  @NonNull
  public final TextView textPriceOFFpercentage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView topchiptext;

  private FlashDialogPremiumBinding(@NonNull CardView rootView, @NonNull ImageView goldIcon,
      @NonNull View goldView, @NonNull CardView maincardview, @NonNull CardView premiumcardImage,
      @NonNull CardView premiumcardview, @NonNull RelativeLayout relprice,
      @NonNull TextView textFlash, @NonNull TextView textFlash2, @NonNull TextView textPrice,
      @NonNull TextView textPriceOFF, @NonNull TextView textPriceOFFpercentage,
      @NonNull TextView textView, @NonNull TextView topchiptext) {
    this.rootView = rootView;
    this.goldIcon = goldIcon;
    this.goldView = goldView;
    this.maincardview = maincardview;
    this.premiumcardImage = premiumcardImage;
    this.premiumcardview = premiumcardview;
    this.relprice = relprice;
    this.textFlash = textFlash;
    this.textFlash2 = textFlash2;
    this.textPrice = textPrice;
    this.textPriceOFF = textPriceOFF;
    this.textPriceOFFpercentage = textPriceOFFpercentage;
    this.textView = textView;
    this.topchiptext = topchiptext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashDialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashDialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout parameters; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flash_dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashDialogPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just searched, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.gold_icon;
      ImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.gold_view;
      View goldView = ViewBindings.findChildViewById(rootView, id);
      if (goldView == null) {
        break missingId;
      }

      // This cast runs after gold_icon and gold_view are found but before the other lookups, so a
      // root that is not a CardView fails here with ClassCastException ahead of any later
      // missing-id error.
      CardView maincardview = (CardView) rootView;

      id = R.id.premiumcardImage;
      CardView premiumcardImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumcardImage == null) {
        break missingId;
      }

      id = R.id.premiumcardview;
      CardView premiumcardview = ViewBindings.findChildViewById(rootView, id);
      if (premiumcardview == null) {
        break missingId;
      }

      id = R.id.relprice;
      RelativeLayout relprice = ViewBindings.findChildViewById(rootView, id);
      if (relprice == null) {
        break missingId;
      }

      id = R.id.textFlash;
      TextView textFlash = ViewBindings.findChildViewById(rootView, id);
      if (textFlash == null) {
        break missingId;
      }

      id = R.id.textFlash2;
      TextView textFlash2 = ViewBindings.findChildViewById(rootView, id);
      if (textFlash2 == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceOFF;
      TextView textPriceOFF = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOFF == null) {
        break missingId;
      }

      id = R.id.textPriceOFFpercentage;
      TextView textPriceOFFpercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOFFpercentage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topchiptext;
      TextView topchiptext = ViewBindings.findChildViewById(rootView, id);
      if (topchiptext == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; this second cast of the same root cannot
      // fail once the earlier one passed.
      return new FlashDialogPremiumBinding((CardView) rootView, goldIcon, goldView, maincardview,
          premiumcardImage, premiumcardview, relprice, textFlash, textFlash2, textPrice,
          textPriceOFF, textPriceOFFpercentage, textView, topchiptext);
    }
    // getResourceName gives the package:type/name form, e.g. a missing textPriceOFF yields a
    // message ending in "id/textPriceOFF".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
