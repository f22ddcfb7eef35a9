/*
 * Shows a drop-down list of ten languages under a given view, highlights the one saved in
 * PreferenceUtil, and switches the app language when a row is tapped. The constructor inflates the
 * layout, wires every row to this listener, marks the current choice, then builds and shows the
 * PopupWindow. A tap clears all highlights, marks the tapped row, stores a language name and a
 * locale code, applies the locale through Lingver, then dismisses the popup and recreates the
 * Activity so its screens reload in the new language. The context, preferences and views are built
 * once and shared with every later call on the same instance.
 */
package com.obbelor.utils.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obbelor.R;
import com.obbelor.utils.PreferenceUtil;
import com.yariksoffice.lingver.Lingver;

public class LanguagePopupWindow implements View.OnClickListener {
    /**
     * Assigned only near the end of the constructor, after the current language is highlighted;
     * showLanguagePopup and closeAndRecreateActivity both rely on it being set.
     */
    public PopupWindow mPopupWindow;
    Context ctx;
    PreferenceUtil mPreferenceUtil;

    /**
     * Each language has a clickable row and the label inside it; the row gets the background
     * colour and the label gets the text colour, so both members of a pair must always be changed
     * together.
     */
    LinearLayout llEnglish;
    TextView tvEnglish;

    LinearLayout llHindi;
    TextView tvHindi;

    LinearLayout llGujarti;
    TextView tvGujarti;

    LinearLayout llMarathi;
    TextView tvMarathi;

    LinearLayout llOriya;
    TextView tvOriya;

    LinearLayout llBangla;
    TextView tvBangla;

    LinearLayout llTelugu;
    TextView tvTelugu;

    LinearLayout llTamil;
    TextView tvTamil;

    LinearLayout llKannada;
    TextView tvKannada;

    LinearLayout llMalayalam;
    TextView tvMalayalam;

    /**
     * Holds one instance at a time. It keeps the context and preference object it was built with
     * until a call with a different context replaces it.
     */
    private static LanguagePopupWindow singleton;

    /**
     * The first call for a context builds the popup, which also shows it at once. Later calls with
     * the same context return that instance and ignore their other arguments, so use
     * showLanguagePopup to open it again.
     */
    public static LanguagePopupWindow getInstance(Context context, View attachedView, PreferenceUtil mPreferenceUtil) {
        // The context check is by reference, so a new Activity, even of the same class, gets a
        // fresh popup, and the old instance with its views is dropped.
        if (singleton == null || singleton.ctx != context) {
            singleton = new LanguagePopupWindow(context, attachedView, mPreferenceUtil);
        }
        return singleton;
    }

    /**
     * The check keeps a second call from showing the same window twice while it is already open.
     */
    public void showLanguagePopup(View view) {
        if (!mPopupWindow.isShowing())
            mPopupWindow.showAsDropDown(view);
    }

    @SuppressLint("InflateParams")
    public LanguagePopupWindow(Context context, View attachedView, PreferenceUtil prefernceUtil) {
        // The context must be an Activity, because closeAndRecreateActivity casts it to one; any
        // other Context would throw ClassCastException on the first tap.
        this.ctx = context;
        this.mPreferenceUtil = prefernceUtil;

        // Create a View object yourself through inflater
        LayoutInflater inflater = null;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent gives the root no layout params from a container; the
        // PopupWindow below supplies its size with WRAP_CONTENT instead.
        View popupView = inflater.inflate(R.layout.language_selection_popup, null);

        llEnglish = (LinearLayout) popupView.findViewById(R.id.ll_english);
        llEnglish.setOnClickListener(this);
        tvEnglish = (TextView) popupView.findViewById(R.id.tv_english);

        llHindi = (LinearLayout) popupView.findViewById(R.id.ll_hindi);
        llHindi.setOnClickListener(this);
        tvHindi = (TextView) popupView.findViewById(R.id.tv_hindi);

        llGujarti = (LinearLayout) popupView.findViewById(R.id.ll_gujarati);
        llGujarti.setOnClickListener(this);
        tvGujarti = (TextView) popupView.findViewById(R.id.tv_gujarati);

        llMarathi = (LinearLayout) popupView.findViewById(R.id.ll_marathi);
        llMarathi.setOnClickListener(this);
        tvMarathi = (TextView) popupView.findViewById(R.id.tv_marathi);

        llOriya = (LinearLayout) popupView.findViewById(R.id.ll_oriya);
        llOriya.setOnClickListener(this);
        tvOriya = (TextView) popupView.findViewById(R.id.tv_oriya);

        llBangla = (LinearLayout) popupView.findViewById(R.id.ll_bangla);
        llBangla.setOnClickListener(this);
        tvBangla = (TextView) popupView.findViewById(R.id.tv_bangla);

        llTelugu = (LinearLayout) popupView.findViewById(R.id.ll_telugu);
        llTelugu.setOnClickListener(this);
        tvTelugu = (TextView) popupView.findViewById(R.id.tv_telugu);

        llTamil = (LinearLayout) popupView.findViewById(R.id.ll_tamil);
        llTamil.setOnClickListener(this);
        tvTamil = (TextView) popupView.findViewById(R.id.tv_tamil);

        llKannada = (LinearLayout) popupView.findViewById(R.id.ll_kannada);
        llKannada.setOnClickListener(this);
        tvKannada = (TextView) popupView.findViewById(R.id.tv_kannada);

        llMalayalam = (LinearLayout) popupView.findViewById(R.id.ll_malayalam);
        llMalayalam.setOnClickListener(this);
        tvMalayalam = (TextView) popupView.findViewById(R.id.tv_malayalam);

        // The stored name must match one of these strings exactly, such as "english", or no row is
        // highlighted. It must also not be null, since equals is called on it. These strings are
        // the same ones onClick writes, so a row picked earlier is marked on the next open.
        if(mPreferenceUtil.getPreferredLanguage().equals("english")){
            setSelection(llEnglish, tvEnglish);
        } else if(mPreferenceUtil.getPreferredLanguage().equals("hindi")){
            setSelection(llHindi, tvHindi);
        } else if(mPreferenceUtil.getPreferredLanguage().equals("gujarati")){
            setSelection(llGujarti, tvGujarti);
        } else if(mPreferenceUtil.getPreferredLanguage().equals("marathi")){
            setSelection(llMarathi, tvMarathi);
        } else if(mPreferenceUtil.getPreferredLanguage().equals("oriya")){
            setSelection(llOriya, tvOriya);
        } else if(mPreferenceUtil.getPreferredLanguage().equals("bengali")){
            setSelection(llBangla, tvBangla);
        } else if(mPreferenceUtil.getPreferredLanguage().equals("telugu")){
            setSelection(llTelugu, tvTelugu);
        } else if(mPreferenceUtil.getPreferredLanguage().equals("tamil")){
            setSelection(llTamil, tvTamil);
        } else if(mPreferenceUtil.getPreferredLanguage().equals("kannada")){
            setSelection(llKannada, tvKannada);
        } else if(mPreferenceUtil.getPreferredLanguage().equals("malayalam")){
            setSelection(llMalayalam, tvMalayalam);
        }

        // Initialize a new instance of popup window
        mPopupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Make this popup as FOCUSABLE, so on touch outside gets dismissed
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        // A background drawable is set even though it draws nothing. On older Android versions
        // PopupWindow only handles outside touches and the back key when it has a background.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Building the popup also shows it, so the first getInstance call for a context opens it
        // without a separate call to showLanguagePopup.
        mPopupWindow.showAsDropDown(attachedView);
    }

    @Override
    public void onClick(View v) {

        // Clearing all ten rows first leaves only the tapped row highlighted, whichever row was
        // marked before.
        clearSelection();

        // Every case follows the same four steps: highlight the row, save the name, save the
        // locale code, apply the locale. For example, tapping ll_hindi stores "hindi" and "hi",
        // sets the locale to "hi", then recreates the Activity. A tap on any other view matches no
        // case and leaves every row cleared.
        switch (v.getId()) {
            case R.id.ll_english:
                llEnglish.setBackgroundColor(ctx.getResources().getColor(R.color.soft_blue));
                tvEnglish.setTextColor(ctx.getResources().getColor(R.color.white));
                // Two values are kept. The name is what the constructor compares to pick a
                // highlighted row, and the short code is the locale passed to Lingver; both must
                // change together or the highlight and the language will disagree.
                mPreferenceUtil.setPreferredLanguage("english");
                mPreferenceUtil.setPreferredLanguageLocale("en");
                // The locale is set before the Activity is recreated, so the new Activity loads
                // its resources in the chosen language.
                Lingver.getInstance().setLocale(ctx, "en");
                closeAndRecreateActivity();
                break;

            case R.id.ll_hindi:
                llHindi.setBackgroundColor(ctx.getResources().getColor(R.color.soft_blue));
                tvHindi.setTextColor(ctx.getResources().getColor(R.color.white));
                mPreferenceUtil.setPreferredLanguage("hindi");
                mPreferenceUtil.setPreferredLanguageLocale("hi");
                Lingver.getInstance().setLocale(ctx, "hi");
                closeAndRecreateActivity();
                break;

            case R.id.ll_gujarati:
                llGujarti.setBackgroundColor(ctx.getResources().getColor(R.color.soft_blue));
                tvGujarti.setTextColor(ctx.getResources().getColor(R.color.white));
                mPreferenceUtil.setPreferredLanguage("gujarati");
                mPreferenceUtil.setPreferredLanguageLocale("gu");
                Lingver.getInstance().setLocale(ctx, "gu");
                closeAndRecreateActivity();
                break;

            case R.id.ll_marathi:
                llMarathi.setBackgroundColor(ctx.getResources().getColor(R.color.soft_blue));
                tvMarathi.setTextColor(ctx.getResources().getColor(R.color.white));
                mPreferenceUtil.setPreferredLanguage("marathi");
                mPreferenceUtil.setPreferredLanguageLocale("mr");
                Lingver.getInstance().setLocale(ctx, "mr");
                closeAndRecreateActivity();
                break;

            case R.id.ll_oriya:
                llOriya.setBackgroundColor(ctx.getResources().getColor(R.color.soft_blue));
                tvOriya.setTextColor(ctx.getResources().getColor(R.color.white));
                mPreferenceUtil.setPreferredLanguage("oriya");
                mPreferenceUtil.setPreferredLanguageLocale("or");
                Lingver.getInstance().setLocale(ctx, "or");
                closeAndRecreateActivity();
                break;

            case R.id.ll_bangla:
                llBangla.setBackgroundColor(ctx.getResources().getColor(R.color.soft_blue));
                tvBangla.setTextColor(ctx.getResources().getColor(R.color.white));
                // The saved name here is "bengali", not the row's "bangla", because the
                // constructor checks for "bengali"; changing one without the other would leave
                // this row unmarked.
                mPreferenceUtil.setPreferredLanguage("bengali");
                mPreferenceUtil.setPreferredLanguageLocale("bn");
                Lingver.getInstance().setLocale(ctx, "bn");
                closeAndRecreateActivity();
                break;

            case R.id.ll_telugu:
                llTelugu.setBackgroundColor(ctx.getResources().getColor(R.color.soft_blue));
                tvTelugu.setTextColor(ctx.getResources().getColor(R.color.white));
                mPreferenceUtil.setPreferredLanguage("telugu");
                mPreferenceUtil.setPreferredLanguageLocale("te");
                Lingver.getInstance().setLocale(ctx, "te");
                closeAndRecreateActivity();
                break;

            case R.id.ll_tamil:
                llTamil.setBackgroundColor(ctx.getResources().getColor(R.color.soft_blue));
                tvTamil.setTextColor(ctx.getResources().getColor(R.color.white));
                mPreferenceUtil.setPreferredLanguage("tamil");
                mPreferenceUtil.setPreferredLanguageLocale("ta");
                Lingver.getInstance().setLocale(ctx, "ta");
                closeAndRecreateActivity();
                break;

            case R.id.ll_kannada:
                llKannada.setBackgroundColor(ctx.getResources().getColor(R.color.soft_blue));
                tvKannada.setTextColor(ctx.getResources().getColor(R.color.white));
                mPreferenceUtil.setPreferredLanguage("kannada");
                mPreferenceUtil.setPreferredLanguageLocale("kn");
                Lingver.getInstance().setLocale(ctx, "kn");
                closeAndRecreateActivity();
                break;

            case R.id.ll_malayalam:
                llMalayalam.setBackgroundColor(ctx.getResources().getColor(R.color.soft_blue));
                tvMalayalam.setTextColor(ctx.getResources().getColor(R.color.white));
                mPreferenceUtil.setPreferredLanguage("malayalam");
                mPreferenceUtil.setPreferredLanguageLocale("ml");
                Lingver.getInstance().setLocale(ctx, "ml");
                closeAndRecreateActivity();
                break;

        }

    }

    /**
     * The popup is dismissed before recreate so the window does not stay attached to an Activity
     * that is being torn down. The highlight set in onClick is only briefly seen, since recreation
     * rebuilds the screen.
     */
    public void closeAndRecreateActivity() {
        mPopupWindow.dismiss();
        ((Activity) ctx).recreate();
    }

    /**
     * The highlight uses the same two colours as each onClick case, so a row marked from
     * preferences looks the same as one just tapped.
     */
    public void setSelection(LinearLayout layout, TextView textView) {
        layout.setBackgroundColor(ctx.getResources().getColor(R.color.soft_blue));
        textView.setTextColor(ctx.getResources().getColor(R.color.white));
    }

    /**
     * Resets all ten rows to the plain white background and greyish brown text, so a new row added
     * to the layout must be added here as well as to the constructor and onClick.
     */
    public void clearSelection() {
        llEnglish.setBackgroundColor(ctx.getResources().getColor(R.color.white));
        tvEnglish.setTextColor(ctx.getResources().getColor(R.color.greyish_brown));
        llHindi.setBackgroundColor(ctx.getResources().getColor(R.color.white));
        tvHindi.setTextColor(ctx.getResources().getColor(R.color.greyish_brown));
        llGujarti.setBackgroundColor(ctx.getResources().getColor(R.color.white));
        tvGujarti.setTextColor(ctx.getResources().getColor(R.color.greyish_brown));
        llMarathi.setBackgroundColor(ctx.getResources().getColor(R.color.white));
        tvMarathi.setTextColor(ctx.getResources().getColor(R.color.greyish_brown));
        llOriya.setBackgroundColor(ctx.getResources().getColor(R.color.white));
        tvOriya.setTextColor(ctx.getResources().getColor(R.color.greyish_brown));
        llBangla.setBackgroundColor(ctx.getResources().getColor(R.color.white));
        tvBangla.setTextColor(ctx.getResources().getColor(R.color.greyish_brown));
        llTelugu.setBackgroundColor(ctx.getResources().getColor(R.color.white));
        tvTelugu.setTextColor(ctx.getResources().getColor(R.color.greyish_brown));
        llTamil.setBackgroundColor(ctx.getResources().getColor(R.color.white));
        tvTamil.setTextColor(ctx.getResources().getColor(R.color.greyish_brown));
        llKannada.setBackgroundColor(ctx.getResources().getColor(R.color.white));
        tvKannada.setTextColor(ctx.getResources().getColor(R.color.greyish_brown));
        llMalayalam.setBackgroundColor(ctx.getResources().getColor(R.color.white));
        tvMalayalam.setTextColor(ctx.getResources().getColor(R.color.greyish_brown));

    }
}
