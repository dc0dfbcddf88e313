/*
 * Placeholder for an address list with no results: it inflates a layout holding an error image and
 * title, a list of suggestion items and an add-address row. Taps on the error area and on list
 * items are routed to two listeners set after construction; items of type 2 go to the click
 * listener, while types 1 and 3 pass their address to the address listener. showError shows the
 * message and hides the list, and the add-address methods toggle that row and send tracking
 * events.
 */
package com.sdk.address.widget.empty;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.address.R;
import com.sdk.address.address.AddressTrack;
import com.sdk.address.widget.EmptyViewItem;

import java.util.ArrayList;

public class EmptyView<T> extends FrameLayout {
    private View errorLayout = null;
    private ImageView errorImage = null;
    private TextView errorTitle = null;
    private RelativeLayout addAddressLayout = null;
    private ListView errorList = null;

    private OnClickListener emptyClickListener = null;

    private EmptyAddressListener emptyAddressListener = null;

    private ArrayList<EmptyViewItem> emptyViewItems = null;

    /**
     * When false, taps on the error area are ignored, but list items of type 2 still reach the
     * click listener.
     */
    private boolean errorClickEnabled = true;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this frame before the findViewById lookups below, which
        // rely on its ids.
        LayoutInflater.from(context).inflate(R.layout.poi_one_address_view_empty_new, this);
        errorImage = findViewById(R.id.image_error);
        errorLayout = findViewById(R.id.layout_error);
        errorLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emptyClickListener != null && errorClickEnabled) {
                    emptyClickListener.onClick(v);
                }
            }
        });
        errorTitle = findViewById(R.id.text_error_title);
        addAddressLayout = findViewById(R.id.report_add_new_title);
        errorList = findViewById(R.id.list_error);
        errorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                try {
                    // Items come from the list's adapter and are cast to EmptyViewItem; any
                    // exception, such as a failed cast, is swallowed so the tap does nothing.
                    EmptyViewItem item = (EmptyViewItem) parent.getAdapter().getItem(
                            position);
                    if (item != null) {
                        // Item types other than 1, 2 and 3 are ignored.
                        if (item.emptyViewType == 2) {
                            if (emptyClickListener != null) {
                                emptyClickListener.onClick(view);
                            }
                        } else if (item.emptyViewType == 1) {
                            if (emptyAddressListener != null)
                                emptyAddressListener.onAddressSelected(item.address);
                        } else if (item.emptyViewType == 3) {
                            if (emptyAddressListener != null)
                                emptyAddressListener.onAddressSelected(item.address);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    public void setEmptyClickListener(OnClickListener emptyClickListener) {
        this.emptyClickListener = emptyClickListener;
    }

    public void setEmptyAddressListener(EmptyAddressListener emptyAddress) {
        this.emptyAddressListener = emptyAddress;
    }


    public interface EmptyAddressListener<T> {
        public void onAddressSelected(T address);

        public void onAddClick();
    }

    /**
     * The title is set even for empty text, but it is made visible again only for non-empty text,
     * so an empty call leaves a gone title gone.
     */
    public void showError(CharSequence text) {
        errorLayout.setVisibility(View.VISIBLE);
        errorTitle.setText(text);

        if (!TextUtils.isEmpty(text)) {
            if (errorTitle.getVisibility() == View.GONE) {
                errorTitle.setVisibility(View.VISIBLE);
            }

        }

        // The suggestion list is hidden whenever the error is shown; no method here makes it
        // visible again.
        errorList.setVisibility(View.GONE);
    }

    public void hideAddAddress() {
        if (addAddressLayout == null) return;
        addAddressLayout.setVisibility(View.GONE);
    }

    /**
     * Each call logs a show event and replaces the row's click listener, which logs a click with
     * the same ids before calling onAddClick.
     */
    public void showAddAddress(final String searchId, final String functionId, final int addressType) {
        if (addAddressLayout == null) return;
        addAddressLayout.setVisibility(View.VISIBLE);
        AddressTrack.trackAddAddressShow(searchId, functionId, 2, addressType);
        addAddressLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressTrack.trackAddAddressClick(searchId, functionId, 2, addressType);
                if (emptyAddressListener != null) {
                    emptyAddressListener.onAddClick();
                }
            }
        });

    }

    public void setErrorImg(int resid) {
        errorImage.setImageResource(resid);
    }


    /**
     * Unlike showAddAddress, this logs only a visibility event and keeps whatever click listener
     * the row already had.
     */
    public void setAddAddressVisable(boolean b) {
        if (addAddressLayout != null) {
            addAddressLayout.setVisibility(b ? View.VISIBLE : View.GONE);
            if (b)
                AddressTrack.trackAddAddressVisible(2);
        }

    }


    public void setEnsbleErrorViewClick(boolean flag) {
        this.errorClickEnabled = flag;
    }
}
