/*
 * Holds one digital purchase record that Gson fills from JSON keys, and lets it move between
 * Android components as a Parcelable. writeToParcel writes the nineteen fields in declaration
 * order, and the Parcel constructor reads them back in that same order, so both must change
 * together whenever a field is added, removed or moved. Nullable Boolean and Int fields travel as
 * a flag plus a value, while strings and string lists use the Parcel's own calls. Android rebuilds
 * instances through CREATOR.
 */
package com.obbelor.ui.user.work.purchased.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON object that lacks any key still deserializes, and callers
 * must handle null for each field.
 */
data class DigitalPurchases(
        @SerializedName("digital_purchase_id")
        val digital_purchase_id: String?,
        @SerializedName("product_id")
        val product_id: String?,
        @SerializedName("is_purchased_by_customer")
        val is_purchased_by_customer: Boolean?,
        @SerializedName("purchased_on")
        val purchased_on: String?,
        @SerializedName("is_a_gift")
        val is_a_gift: Boolean?,
        @SerializedName("customer_id")
        val customer_id: String?,
        @SerializedName("order_id")
        val order_id: String?,
        @SerializedName("cart_id")
        val cart_id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("slug")
        val slug: String?,
        @SerializedName("isbn")
        val isbn: String?,
        @SerializedName("product_url")
        val product_url: String?,
        @SerializedName("price_per_item")
        val price_per_item: Int?,
        @SerializedName("image")
        val image: List<String>?,
        @SerializedName("promo")
        val promo: String?,
        @SerializedName("product_description_language")
        val product_description_language: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("tags")
        val tags: List<String>?,
        @SerializedName("author_name")
        val author_name: String?
): Parcelable {
    /**
     * Reads in the exact order writeToParcel writes. For a Boolean, a leading 0 gives null, and
     * otherwise the next int decides the value: 1,0 gives false and 1,1 gives true. price_per_item
     * works the same way, so 1,250 gives 250.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(digital_purchase_id)
        parcel.writeString(product_id)
        // Nullable primitives are written as a presence flag (1/0) followed by the value when present
        is_purchased_by_customer.let {if (it != null) {parcel.writeInt(1); parcel.writeInt(if (it == true) 1 else 0) }else{parcel.writeInt(0)} }
        parcel.writeString(purchased_on)
        // Uses the same flag scheme and must stay between purchased_on and customer_id to match
        // the reading order.
        is_a_gift.let {if (it != null) {parcel.writeInt(1); parcel.writeInt(if (it == true) 1 else 0) }else{parcel.writeInt(0)} }
        parcel.writeString(customer_id)
        parcel.writeString(order_id)
        parcel.writeString(cart_id)
        parcel.writeString(title)
        parcel.writeString(slug)
        parcel.writeString(isbn)
        parcel.writeString(product_url)
        // A null price writes only the 0 flag, so the reader takes one int instead of two. A price
        // of 0 writes 1,0 and reads back as 0, not null.
        price_per_item.let {if (it != null) { parcel.writeInt(1); parcel.writeInt(it)} else {parcel.writeInt(0)}}
        // Pairs with createStringArrayList on the reading side, which yields null when a null list
        // was written.
        parcel.writeStringList(image)
        parcel.writeString(promo)
        parcel.writeString(product_description_language)
        parcel.writeString(description)
        parcel.writeStringList(tags)
        parcel.writeString(author_name)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes a companion named CREATOR as the static field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<DigitalPurchases> {
        override fun createFromParcel(parcel: Parcel): DigitalPurchases {
            return DigitalPurchases(parcel)
        }

        /**
         * Returns an all-null array for the framework to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<DigitalPurchases?> {
            return arrayOfNulls(size)
        }
    }

}
