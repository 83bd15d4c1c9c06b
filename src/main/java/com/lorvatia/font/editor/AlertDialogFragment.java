package com.lorvatia.font.editor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.ListAdapter;

import com.lorvatia.font.editor.pro.R;

/**
 * A support library version of the framework alert dialog.
 */
public final class AlertDialogFragment extends DialogFragment {
    /**
     * Positive and negative buttons show by default. The neutral button shows only after
     * showNeutralButton().
     */
    private boolean showPositive = true, showNegative = true,
            showNeutral = false, multiChoice = false, singleChoice = false;
    /**
     * Each button listener reads its callback at click time and skips it when null, so a callback
     * may be set after the dialog is built.
     */
    PositiveCallback positiveCallback;
    NegativeCallback negativeCallback;
    NeutralCallback neutralCallback;
    /** Callback if a {@link MultiChoiceCallback} is implemented. */
    MultiChoiceCallback multiChoiceCallback;
    /** Callback for {@link ChoiceCallback} interface. */
    ChoiceCallback choiceCallback;
    /** Callback for {@link CancelCallback} interface. */
    CancelCallback cancelCallback;
    /** If true, this dialog is cancelable by hardware back. */
    boolean cancelable = true;
    /** List adapter for list-mode. */
    private ListAdapter listAdapter;

    /**
     * Factory method to create a new instance.
     */
    public static AlertDialogFragment newInstance() {
        // The setters chain on this instance. onCreateDialog reads back what they store and falls back to its
        // defaults for any key never set.
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setArguments(new Bundle());

        return dialog;
    }

    /**
     * Sets the license pay text as the positive text of this dialog.
     *
     * @return {@link AlertDialogFragment} with default positive set.
     */
    public AlertDialogFragment setDefaultPositive() {
        // Read in onCreateDialog. When this key is absent, the positive button falls back to
        // android.R.string.ok.
        getArguments().putInt("positiveTextId", R.string.meizu_license_pay);

        return this;
    }

    /**
     * Sets the neutral text to this dialog.
     *
     * @return {@link AlertDialogFragment} with neutral text set.
     */
    public AlertDialogFragment setNeutralText(int neutralTextId) {
        // Has effect only together with showNeutralButton(). When unset, the neutral text also
        // falls back to android.R.string.ok.
        getArguments().putInt("neutralTextId", neutralTextId);

        return this;
    }

    /**
     * Sets if to show neutral button on this dialog.
     *
     * @return {@link AlertDialogFragment} with neutral enabled.
     */
    public AlertDialogFragment showNeutralButton() {
        showNeutral = true;

        return this;
    }

    /**
     * Whether to enable the negative button.
     *
     * @param enable Set to true to show the negative button.
     * @return {@link AlertDialogFragment} with negative enabled.
     */
    public AlertDialogFragment setNegativeEnabled(boolean enable) {
        // When false, onCreateDialog adds no negative button at all, rather than one with default text.
        showNegative = enable;

        return this;
    }

    /**
     * Sets the title to this dialog.
     *
     * @param title The title to set to this dialog.
     * @return {@link AlertDialogFragment} with title set.
     */
    public AlertDialogFragment setTitle(String title) {
        getArguments().putString("title", title);

        return this;
    }

    /**
     * Sets the icon resource id to this dialog.
     *
     * @param iconId The icon resource id from R.
     * @return {@link AlertDialogFragment} with icon set.
     */
    public AlertDialogFragment setIconId(int iconId) {
        // onCreateDialog treats -1 as "no icon", so -1 cannot be used as a real icon id.
        getArguments().putInt("iconId", iconId);

        return this;
    }

    /**
     * Sets the message body to this dialog.
     *
     * @param message The message body to set to this dialog.
     * @return {@link AlertDialogFragment} with message set.
     */
    public AlertDialogFragment setMessage(String message) {
        // onCreateDialog skips a null or empty message through TextUtils.isEmpty.
        getArguments().putString("message", message);

        return this;
    }

    /**
     * Returns void, so this cannot be chained like the setters above.
     */
    public void setNegativeCallback(NegativeCallback negativeCallback) {
        this.negativeCallback = negativeCallback;
    }

    public void setNeutralCallback(NeutralCallback neutralCallback) {
        this.neutralCallback = neutralCallback;
    }

    public void setPositiveCallback(PositiveCallback positiveCallback) {
        this.positiveCallback = positiveCallback;
    }

    /**
     * Makes this dialog not cancelable.
     */
    public void disableCancel() {
        // Only flips the flag. It must run before onCreateDialog builds the dialog, which copies it into the
        // builder and into DialogKeyListener.
        cancelable = false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from showing is printed and swallowed instead of reaching the
        // caller.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every option comes from the arguments. A -1 id means the value was never set.
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        int iconId = getArguments().getInt("iconId", -1);
        int positiveTextId = getArguments().getInt("positiveTextId", -1);
        int negativeTextId = getArguments().getInt("negativeTextId", -1);
        int neutralTextId = getArguments().getInt("neutralTextId", -1);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title);

        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }

        if (iconId != -1) {
            builder.setIcon(iconId);
        }

        // If both itemsId and items are present, the later setMultiChoiceItems call replaces the
        // earlier one, so the string array wins.
        if (multiChoice) {
            int itemsId = getArguments().getInt("itemsId", -1);
            String[] items = getArguments().getStringArray("items");
            boolean[] checkedItems = getArguments().getBooleanArray(
                    "checkedItems");

            // Both forms need checkedItems. Without it, no multi-choice list is set.
            if (itemsId != -1 && checkedItems != null) {
                builder.setMultiChoiceItems(itemsId, checkedItems,
                        new MultiChoiceClickListener(this));
            }

            if (items != null && checkedItems != null) {
                builder.setMultiChoiceItems(items, checkedItems,
                        new MultiChoiceItemsListener(this));
            }
        }

        // Later setSingleChoiceItems calls replace earlier ones, so the adapter beats the string
        // array, which beats the resource id.
        if (singleChoice) {
            int itemsId = getArguments().getInt("itemsId", -1);
            String[] items = getArguments().getStringArray("items");
            // With no stored value, the first item starts checked.
            int checkedItem = getArguments().getInt("checkedItem", 0);

            // set the items according to the conditions
            if (itemsId != -1) {
                // for resources id
                builder.setSingleChoiceItems(itemsId, checkedItem,
                        new SingleChoiceClickListener(this));
            }

            if (items != null) {
                // for string array
                builder.setSingleChoiceItems(items, checkedItem,
                        new SingleChoiceItemsListener(this));
            }

            if (listAdapter != null) {
                // for adapter
                builder.setSingleChoiceItems(listAdapter, checkedItem,
                        new AdapterChoiceListener(this));
            }
        }

        if (showPositive) {
            if (positiveTextId == -1) {
                positiveTextId = android.R.string.ok;
            }

            builder.setPositiveButton(positiveTextId,
                    new PositiveButtonListener(this));
        }

        if (showNeutral) {
            if (neutralTextId == -1) {
                neutralTextId = android.R.string.ok;
            }

            // Neutral should be in the middle of other two buttons
            builder.setNeutralButton(neutralTextId,
                    new NeutralButtonListener(this));
        }

        if (showNegative) {
            if (negativeTextId == -1) {
                negativeTextId = android.R.string.cancel;
            }

            builder.setNegativeButton(negativeTextId,
                    new NegativeButtonListener(this));
        }

        // The key listener sees keys before the dialog's own handling, so it can swallow back
        // while the dialog is not cancelable.
        builder.setOnKeyListener(new DialogKeyListener(this));

        // distribute 'cancelable' property to the created dialog
        builder.setCancelable(cancelable);
        // Cancel fires only when the dialog is cancelable, from back or an outside touch.
        builder.setOnCancelListener(new CancelListener(this));

        return builder.create();
    }
}
