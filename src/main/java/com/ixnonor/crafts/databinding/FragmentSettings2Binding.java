/*
 * Holds typed references to the views in the layout R.layout.fragment_settings2, so calling code
 * can reach its cards, icons and labels without doing its own id lookups. A caller either inflates
 * the layout through one of the two inflate methods or hands an already inflated tree to bind.
 * Both paths end in bind, which resolves every required id under the root and passes the results
 * to the private constructor. The object holds nothing but those final view references. If any
 * required id is absent, bind throws instead of returning a partly filled object.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnonor.crafts.R;

/**
 * Implements ViewBinding so code that accepts any binding can still call getRoot. Every view field
 * is public and final and is assigned once in the constructor, so a reference read from a field
 * stays the same for the life of the object.
 */
public final class FragmentSettings2Binding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. bind casts the inflated root to this type, so
     * the layout's top element must be a RelativeLayout or that cast throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every view field below, this is marked NonNull because bind builds the object only
     * after each lookup has returned a non-null view. The annotation states that contract but does
     * not check it at run time.
     */
    @NonNull
    public final CardView NeedHelpRelative;

    @NonNull
    public final CardView RateApp;

    @NonNull
    public final CardView RemoveAds;

    @NonNull
    public final ImageView RemoveAdsImg1;

    @NonNull
    public final TextView RemoveAdsText;

    @NonNull
    public final ImageView RemoveAdsarrow;

    @NonNull
    public final CardView TermsOfUse;

    @NonNull
    public final ImageView TermsOfUseImg1;

    @NonNull
    public final TextView TermsOfUseText1;

    @NonNull
    public final ImageView TermsOfUsearrow;

    @NonNull
    public final ImageView arrowimg1;

    @NonNull
    public final ImageView arrowimg3;

    @NonNull
    public final ImageView arrowimg4;

    @NonNull
    public final CardView autoMay;

    @NonNull
    public final ImageView autoMayImg1;

    @NonNull
    public final TextView autoMayText;

    /**
     * Typed TextView, unlike most other fields whose names end in arrow, which are ImageView. The
     * layout element for this id must therefore be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView autoMayarrow;

    @NonNull
    public final CardView changePrefs;

    @NonNull
    public final ImageView changePrefsImg1;

    @NonNull
    public final TextView changePrefsText;

    @NonNull
    public final ImageView changePrefsarrow;

    @NonNull
    public final CardView changelanguage;

    @NonNull
    public final ImageView changelanguageImg1;

    @NonNull
    public final TextView changelanguageText;

    @NonNull
    public final ImageView changelanguagearrow;

    @NonNull
    public final CardView darkTheme;

    @NonNull
    public final ImageView darkThemeImg1;

    @NonNull
    public final TextView darkThemeText;

    /**
     * Also a TextView rather than an ImageView. Code that treats it as an image needs the type
     * changed here, in the constructor and in bind together.
     */
    @NonNull
    public final TextView darkThemearrow;

    @NonNull
    public final CardView favs;

    @NonNull
    public final ImageView favsImg1;

    @NonNull
    public final TextView favsText;

    @NonNull
    public final ImageView favsarrow;

    @NonNull
    public final CardView highquality;

    @NonNull
    public final ImageView highqualityImg1;

    @NonNull
    public final TextView highqualityText1;

    @NonNull
    public final ImageView highqualityarrow;

    @NonNull
    public final TextView highqualitytextTag;

    @NonNull
    public final ImageView iconimg1;

    @NonNull
    public final ImageView iconimg3;

    @NonNull
    public final ImageView iconimg4;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView ketoImg1;

    @NonNull
    public final CardView ketoRecipe;

    @NonNull
    public final TextView ketoText;

    @NonNull
    public final ImageView ketoarrow;

    @NonNull
    public final CardView moreappsRelative;

    @NonNull
    public final CardView newCategory;

    @NonNull
    public final ImageView newCategoryImg1;

    @NonNull
    public final TextView newCategoryText;

    @NonNull
    public final ImageView newCategoryarrow;

    @NonNull
    public final CardView privacyPolicy;

    @NonNull
    public final ImageView privacyPolicyImg1;

    @NonNull
    public final TextView privacyPolicyText1;

    @NonNull
    public final ImageView privacyPolicyarrow;

    /**
     * bind searches only below the root, so this ScrollView is a view inside the RelativeLayout,
     * not the root itself.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast, and any
     * element class in the layout satisfies its lookup.
     */
    @NonNull
    public final View settingsLine;

    /**
     * Bound from the resource id settings_txt. Searching the layout for the field name settingsTxt
     * finds nothing.
     */
    @NonNull
    public final TextView settingsTxt;

    @NonNull
    public final CardView tellFriendRelative;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView version;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees every argument
     * is non-null. Many parameters share a type, so swapping two arguments of the same type would
     * still compile but would wire the wrong views to the fields.
     */
    private FragmentSettings2Binding(@NonNull RelativeLayout rootView, @NonNull CardView NeedHelpRelative,
            @NonNull CardView RateApp, @NonNull CardView RemoveAds, @NonNull ImageView RemoveAdsImg1,
            @NonNull TextView RemoveAdsText, @NonNull ImageView RemoveAdsarrow, @NonNull CardView TermsOfUse,
            @NonNull ImageView TermsOfUseImg1, @NonNull TextView TermsOfUseText1, @NonNull ImageView TermsOfUsearrow,
            @NonNull ImageView arrowimg1, @NonNull ImageView arrowimg3, @NonNull ImageView arrowimg4,
            @NonNull CardView autoMay, @NonNull ImageView autoMayImg1, @NonNull TextView autoMayText,
            @NonNull TextView autoMayarrow, @NonNull CardView changePrefs, @NonNull ImageView changePrefsImg1,
            @NonNull TextView changePrefsText, @NonNull ImageView changePrefsarrow, @NonNull CardView changelanguage,
            @NonNull ImageView changelanguageImg1, @NonNull TextView changelanguageText,
            @NonNull ImageView changelanguagearrow, @NonNull CardView darkTheme, @NonNull ImageView darkThemeImg1,
            @NonNull TextView darkThemeText, @NonNull TextView darkThemearrow, @NonNull CardView favs,
            @NonNull ImageView favsImg1, @NonNull TextView favsText, @NonNull ImageView favsarrow,
            @NonNull CardView highquality, @NonNull ImageView highqualityImg1, @NonNull TextView highqualityText1,
            @NonNull ImageView highqualityarrow, @NonNull TextView highqualitytextTag, @NonNull ImageView iconimg1,
            @NonNull ImageView iconimg3, @NonNull ImageView iconimg4, @NonNull ImageView imageView3,
            @NonNull ImageView ketoImg1, @NonNull CardView ketoRecipe, @NonNull TextView ketoText,
            @NonNull ImageView ketoarrow, @NonNull CardView moreappsRelative, @NonNull CardView newCategory,
            @NonNull ImageView newCategoryImg1, @NonNull TextView newCategoryText, @NonNull ImageView newCategoryarrow,
            @NonNull CardView privacyPolicy, @NonNull ImageView privacyPolicyImg1,
            @NonNull TextView privacyPolicyText1, @NonNull ImageView privacyPolicyarrow,
            @NonNull ScrollView scrollView, @NonNull View settingsLine, @NonNull TextView settingsTxt,
            @NonNull CardView tellFriendRelative, @NonNull TextView text1, @NonNull TextView text3,
            @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView version) {
        // Plain assignments with no checks or copies. The references are the live views inside the
        // tree, so changes made through a field show on screen.
        this.rootView = rootView;
        this.NeedHelpRelative = NeedHelpRelative;
        this.RateApp = RateApp;
        this.RemoveAds = RemoveAds;
        this.RemoveAdsImg1 = RemoveAdsImg1;
        this.RemoveAdsText = RemoveAdsText;
        this.RemoveAdsarrow = RemoveAdsarrow;
        this.TermsOfUse = TermsOfUse;
        this.TermsOfUseImg1 = TermsOfUseImg1;
        this.TermsOfUseText1 = TermsOfUseText1;
        this.TermsOfUsearrow = TermsOfUsearrow;
        this.arrowimg1 = arrowimg1;
        this.arrowimg3 = arrowimg3;
        this.arrowimg4 = arrowimg4;
        this.autoMay = autoMay;
        this.autoMayImg1 = autoMayImg1;
        this.autoMayText = autoMayText;
        this.autoMayarrow = autoMayarrow;
        this.changePrefs = changePrefs;
        this.changePrefsImg1 = changePrefsImg1;
        this.changePrefsText = changePrefsText;
        this.changePrefsarrow = changePrefsarrow;
        this.changelanguage = changelanguage;
        this.changelanguageImg1 = changelanguageImg1;
        this.changelanguageText = changelanguageText;
        this.changelanguagearrow = changelanguagearrow;
        this.darkTheme = darkTheme;
        this.darkThemeImg1 = darkThemeImg1;
        this.darkThemeText = darkThemeText;
        this.darkThemearrow = darkThemearrow;
        this.favs = favs;
        this.favsImg1 = favsImg1;
        this.favsText = favsText;
        this.favsarrow = favsarrow;
        this.highquality = highquality;
        this.highqualityImg1 = highqualityImg1;
        this.highqualityText1 = highqualityText1;
        this.highqualityarrow = highqualityarrow;
        this.highqualitytextTag = highqualitytextTag;
        this.iconimg1 = iconimg1;
        this.iconimg3 = iconimg3;
        this.iconimg4 = iconimg4;
        this.imageView3 = imageView3;
        this.ketoImg1 = ketoImg1;
        this.ketoRecipe = ketoRecipe;
        this.ketoText = ketoText;
        this.ketoarrow = ketoarrow;
        this.moreappsRelative = moreappsRelative;
        this.newCategory = newCategory;
        this.newCategoryImg1 = newCategoryImg1;
        this.newCategoryText = newCategoryText;
        this.newCategoryarrow = newCategoryarrow;
        this.privacyPolicy = privacyPolicy;
        this.privacyPolicyImg1 = privacyPolicyImg1;
        this.privacyPolicyText1 = privacyPolicyText1;
        this.privacyPolicyarrow = privacyPolicyarrow;
        this.scrollView = scrollView;
        this.settingsLine = settingsLine;
        this.settingsTxt = settingsTxt;
        this.tellFriendRelative = tellFriendRelative;
        this.text1 = text1;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.version = version;
    }

    /**
     * Returns the RelativeLayout passed to the constructor, narrowing ViewBinding's View return
     * type so callers need no cast. This is the view a caller must add to a hierarchy when it
     * inflated without attaching.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With no parent, the inflater has no container to
     * build layout params from, so the root element's layout attributes are not turned into layout
     * params at this point.
     */
    @NonNull
    public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because parent is dereferenced
     * without a check. With a null parent and true, this throws NullPointerException before bind
     * runs.
     */
    @NonNull
    public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here, even when attaching, so the inflater uses parent only to
        // create layout params and returns the layout root itself. Passing true would make inflate
        // return parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_settings2, parent, false);
        // Adding the view after inflation gives the same end state as letting the inflater attach
        // it, while root still points at the inflated layout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths go through bind, so a layout missing a required id fails the same way
        // whether it was just inflated or is bound later.
        return bind(root);
    }

    /**
     * Takes a tree that is already inflated. rootView must be the layout's RelativeLayout root,
     * and the search covers its descendants. Returns a complete binding or throws; it never
     * returns null.
     */
    @NonNull
    public static FragmentSettings2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so that the first missing view can be reported.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared code after it, with id
        // still holding the id being sought. The only ways out of the block are the breaks and the
        // return, so falling past it always means a view was missing.
        missingId: {
            // Lookups run in this fixed order, so when several ids are missing only the earliest
            // one is named in the exception. For example, if both RateApp and version are absent,
            // the message names RateApp.
            id = R.id.NeedHelpRelative;
            // findChildViewById returns null when the root is not a ViewGroup. Otherwise it calls
            // findViewById on each child of the root in turn, so a view with this id anywhere
            // below the root is found. If the id occurs more than once, the first match in child
            // order wins.
            CardView NeedHelpRelative = ViewBindings.findChildViewById(rootView, id);
            if (NeedHelpRelative == null) {
                // break leaves the whole labeled block, skipping the remaining lookups and the
                // return. Locals declared inside the block go out of scope there, which is why id
                // is declared before the block.
                break missingId;
            }

            id = R.id.RateApp;
            CardView RateApp = ViewBindings.findChildViewById(rootView, id);
            if (RateApp == null) {
                break missingId;
            }

            id = R.id.RemoveAds;
            CardView RemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (RemoveAds == null) {
                break missingId;
            }

            id = R.id.RemoveAdsImg1;
            ImageView RemoveAdsImg1 = ViewBindings.findChildViewById(rootView, id);
            if (RemoveAdsImg1 == null) {
                break missingId;
            }

            id = R.id.RemoveAdsText;
            TextView RemoveAdsText = ViewBindings.findChildViewById(rootView, id);
            if (RemoveAdsText == null) {
                break missingId;
            }

            id = R.id.RemoveAdsarrow;
            ImageView RemoveAdsarrow = ViewBindings.findChildViewById(rootView, id);
            if (RemoveAdsarrow == null) {
                break missingId;
            }

            id = R.id.TermsOfUse;
            CardView TermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (TermsOfUse == null) {
                break missingId;
            }

            id = R.id.TermsOfUseImg1;
            ImageView TermsOfUseImg1 = ViewBindings.findChildViewById(rootView, id);
            if (TermsOfUseImg1 == null) {
                break missingId;
            }

            id = R.id.TermsOfUseText1;
            TextView TermsOfUseText1 = ViewBindings.findChildViewById(rootView, id);
            if (TermsOfUseText1 == null) {
                break missingId;
            }

            id = R.id.TermsOfUsearrow;
            ImageView TermsOfUsearrow = ViewBindings.findChildViewById(rootView, id);
            if (TermsOfUsearrow == null) {
                break missingId;
            }

            id = R.id.arrowimg1;
            ImageView arrowimg1 = ViewBindings.findChildViewById(rootView, id);
            if (arrowimg1 == null) {
                break missingId;
            }

            id = R.id.arrowimg3;
            ImageView arrowimg3 = ViewBindings.findChildViewById(rootView, id);
            if (arrowimg3 == null) {
                break missingId;
            }

            id = R.id.arrowimg4;
            ImageView arrowimg4 = ViewBindings.findChildViewById(rootView, id);
            if (arrowimg4 == null) {
                break missingId;
            }

            id = R.id.autoMay;
            CardView autoMay = ViewBindings.findChildViewById(rootView, id);
            if (autoMay == null) {
                break missingId;
            }

            id = R.id.autoMayImg1;
            ImageView autoMayImg1 = ViewBindings.findChildViewById(rootView, id);
            if (autoMayImg1 == null) {
                break missingId;
            }

            id = R.id.autoMayText;
            TextView autoMayText = ViewBindings.findChildViewById(rootView, id);
            if (autoMayText == null) {
                break missingId;
            }

            // Declared as TextView to match the field type. If the layout element for this id is
            // an ImageView, this assignment throws ClassCastException instead of taking the
            // missing-view path.
            id = R.id.autoMayarrow;
            TextView autoMayarrow = ViewBindings.findChildViewById(rootView, id);
            if (autoMayarrow == null) {
                break missingId;
            }

            id = R.id.changePrefs;
            CardView changePrefs = ViewBindings.findChildViewById(rootView, id);
            if (changePrefs == null) {
                break missingId;
            }

            id = R.id.changePrefsImg1;
            ImageView changePrefsImg1 = ViewBindings.findChildViewById(rootView, id);
            if (changePrefsImg1 == null) {
                break missingId;
            }

            id = R.id.changePrefsText;
            TextView changePrefsText = ViewBindings.findChildViewById(rootView, id);
            if (changePrefsText == null) {
                break missingId;
            }

            id = R.id.changePrefsarrow;
            ImageView changePrefsarrow = ViewBindings.findChildViewById(rootView, id);
            if (changePrefsarrow == null) {
                break missingId;
            }

            id = R.id.changelanguage;
            CardView changelanguage = ViewBindings.findChildViewById(rootView, id);
            if (changelanguage == null) {
                break missingId;
            }

            id = R.id.changelanguageImg1;
            ImageView changelanguageImg1 = ViewBindings.findChildViewById(rootView, id);
            if (changelanguageImg1 == null) {
                break missingId;
            }

            id = R.id.changelanguageText;
            TextView changelanguageText = ViewBindings.findChildViewById(rootView, id);
            if (changelanguageText == null) {
                break missingId;
            }

            id = R.id.changelanguagearrow;
            ImageView changelanguagearrow = ViewBindings.findChildViewById(rootView, id);
            if (changelanguagearrow == null) {
                break missingId;
            }

            id = R.id.darkTheme;
            CardView darkTheme = ViewBindings.findChildViewById(rootView, id);
            if (darkTheme == null) {
                break missingId;
            }

            id = R.id.darkThemeImg1;
            ImageView darkThemeImg1 = ViewBindings.findChildViewById(rootView, id);
            if (darkThemeImg1 == null) {
                break missingId;
            }

            id = R.id.darkThemeText;
            TextView darkThemeText = ViewBindings.findChildViewById(rootView, id);
            if (darkThemeText == null) {
                break missingId;
            }

            // Uses the same TextView typing as autoMayarrow, so a wrong element type here also
            // fails with ClassCastException rather than with the missing-id message.
            id = R.id.darkThemearrow;
            TextView darkThemearrow = ViewBindings.findChildViewById(rootView, id);
            if (darkThemearrow == null) {
                break missingId;
            }

            id = R.id.favs;
            CardView favs = ViewBindings.findChildViewById(rootView, id);
            if (favs == null) {
                break missingId;
            }

            id = R.id.favsImg1;
            ImageView favsImg1 = ViewBindings.findChildViewById(rootView, id);
            if (favsImg1 == null) {
                break missingId;
            }

            id = R.id.favsText;
            TextView favsText = ViewBindings.findChildViewById(rootView, id);
            if (favsText == null) {
                break missingId;
            }

            id = R.id.favsarrow;
            ImageView favsarrow = ViewBindings.findChildViewById(rootView, id);
            if (favsarrow == null) {
                break missingId;
            }

            id = R.id.highquality;
            CardView highquality = ViewBindings.findChildViewById(rootView, id);
            if (highquality == null) {
                break missingId;
            }

            id = R.id.highqualityImg1;
            ImageView highqualityImg1 = ViewBindings.findChildViewById(rootView, id);
            if (highqualityImg1 == null) {
                break missingId;
            }

            id = R.id.highqualityText1;
            TextView highqualityText1 = ViewBindings.findChildViewById(rootView, id);
            if (highqualityText1 == null) {
                break missingId;
            }

            id = R.id.highqualityarrow;
            ImageView highqualityarrow = ViewBindings.findChildViewById(rootView, id);
            if (highqualityarrow == null) {
                break missingId;
            }

            id = R.id.highqualitytextTag;
            TextView highqualitytextTag = ViewBindings.findChildViewById(rootView, id);
            if (highqualitytextTag == null) {
                break missingId;
            }

            id = R.id.iconimg1;
            ImageView iconimg1 = ViewBindings.findChildViewById(rootView, id);
            if (iconimg1 == null) {
                break missingId;
            }

            id = R.id.iconimg3;
            ImageView iconimg3 = ViewBindings.findChildViewById(rootView, id);
            if (iconimg3 == null) {
                break missingId;
            }

            id = R.id.iconimg4;
            ImageView iconimg4 = ViewBindings.findChildViewById(rootView, id);
            if (iconimg4 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.ketoImg1;
            ImageView ketoImg1 = ViewBindings.findChildViewById(rootView, id);
            if (ketoImg1 == null) {
                break missingId;
            }

            id = R.id.ketoRecipe;
            CardView ketoRecipe = ViewBindings.findChildViewById(rootView, id);
            if (ketoRecipe == null) {
                break missingId;
            }

            id = R.id.ketoText;
            TextView ketoText = ViewBindings.findChildViewById(rootView, id);
            if (ketoText == null) {
                break missingId;
            }

            id = R.id.ketoarrow;
            ImageView ketoarrow = ViewBindings.findChildViewById(rootView, id);
            if (ketoarrow == null) {
                break missingId;
            }

            id = R.id.moreappsRelative;
            CardView moreappsRelative = ViewBindings.findChildViewById(rootView, id);
            if (moreappsRelative == null) {
                break missingId;
            }

            id = R.id.newCategory;
            CardView newCategory = ViewBindings.findChildViewById(rootView, id);
            if (newCategory == null) {
                break missingId;
            }

            id = R.id.newCategoryImg1;
            ImageView newCategoryImg1 = ViewBindings.findChildViewById(rootView, id);
            if (newCategoryImg1 == null) {
                break missingId;
            }

            id = R.id.newCategoryText;
            TextView newCategoryText = ViewBindings.findChildViewById(rootView, id);
            if (newCategoryText == null) {
                break missingId;
            }

            id = R.id.newCategoryarrow;
            ImageView newCategoryarrow = ViewBindings.findChildViewById(rootView, id);
            if (newCategoryarrow == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            CardView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.privacyPolicyImg1;
            ImageView privacyPolicyImg1 = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyImg1 == null) {
                break missingId;
            }

            id = R.id.privacyPolicyText1;
            TextView privacyPolicyText1 = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyText1 == null) {
                break missingId;
            }

            id = R.id.privacyPolicyarrow;
            ImageView privacyPolicyarrow = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyarrow == null) {
                break missingId;
            }

            // Views nested inside this ScrollView are still found by the earlier lookups, because
            // findViewById searches whole subtrees, not only the direct children of the root.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Requested as plain View, so any element type in the layout passes this lookup and no
            // ClassCastException can occur here.
            id = R.id.settingsLine;
            View settingsLine = ViewBindings.findChildViewById(rootView, id);
            if (settingsLine == null) {
                break missingId;
            }

            // The resource id is settings_txt, while the local and the field are named
            // settingsTxt. Renaming the id in the layout means changing this reference, not the
            // field.
            id = R.id.settings_txt;
            TextView settingsTxt = ViewBindings.findChildViewById(rootView, id);
            if (settingsTxt == null) {
                break missingId;
            }

            id = R.id.tellFriendRelative;
            CardView tellFriendRelative = ViewBindings.findChildViewById(rootView, id);
            if (tellFriendRelative == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            // This is the last lookup. If it passes, every local above is non-null and definitely
            // assigned, which is what lets the constructor call below compile.
            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // The cast to RelativeLayout is the only type check on the root itself. The arguments
            // must follow the constructor's parameter order exactly, so adding a view means
            // updating the field, the constructor and this call together.
            return new FragmentSettings2Binding((RelativeLayout) rootView, NeedHelpRelative, RateApp, RemoveAds,
                    RemoveAdsImg1, RemoveAdsText, RemoveAdsarrow, TermsOfUse, TermsOfUseImg1, TermsOfUseText1,
                    TermsOfUsearrow, arrowimg1, arrowimg3, arrowimg4, autoMay, autoMayImg1, autoMayText, autoMayarrow,
                    changePrefs, changePrefsImg1, changePrefsText, changePrefsarrow, changelanguage, changelanguageImg1,
                    changelanguageText, changelanguagearrow, darkTheme, darkThemeImg1, darkThemeText, darkThemearrow,
                    favs, favsImg1, favsText, favsarrow, highquality, highqualityImg1, highqualityText1,
                    highqualityarrow, highqualitytextTag, iconimg1, iconimg3, iconimg4, imageView3, ketoImg1, ketoRecipe,
                    ketoText, ketoarrow, moreappsRelative, newCategory, newCategoryImg1, newCategoryText,
                    newCategoryarrow, privacyPolicy, privacyPolicyImg1, privacyPolicyText1, privacyPolicyarrow,
                    scrollView, settingsLine, settingsTxt, tellFriendRelative, text1, text3, text4, text5, version);
        }
        // Reached only through a break, so id holds the first id that was not found.
        // getResourceName turns the integer into its package:type/entry form for a readable
        // message, and it throws Resources.NotFoundException if these resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never get a partial binding. Code that expects to handle an absent view must
        // catch this exception rather than test the fields for null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
