/*
 * Shows a list of DigitalPurchases in a RecyclerView, one row per element inflated from
 * list_item_purchased. Each bind loads the first image with Glide and fills in the title, author
 * and rupee-prefixed price. Tapping the image opens PdfReader_Trial_New with the whole purchase
 * passed as the "data" extra. The adapter keeps the caller's list by reference, so the row count
 * and binding always follow that list's current contents.
 */
package com.obbelor.ui.user.work.purchased.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obbelor.R
import com.obbelor.ui.user.work.purchased.model.DigitalPurchases
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial_New

class Adapter_Purchased(val mList:ArrayList<DigitalPurchases>):RecyclerView.Adapter<Adapter_Purchased.ProductViewHolder>() {
    /**
     * Looks up the row's child views once per holder, so rebinding a recycled row on scroll does
     * not repeat findViewById.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var title: TextView
        var author:TextView
        var price: TextView
        var rating: TextView

        init {
            imageView = itemView.findViewById(R.id.image_view)
            title = itemView.findViewById(R.id.title)
            author = itemView.findViewById(R.id.author)
            price = itemView.findViewById(R.id.price)
            rating = itemView.findViewById(R.id.tv_rating)
        }

        /**
         * Runs on every bind, and holders are recycled, so the image, the texts and the click
         * listener are all replaced with the new item's values each time.
         */
        fun setProductData(digitalPurchases: DigitalPurchases){

            // Only the first image URL is used, and a null image list hands Glide a null model.
            Glide.with(itemView.context)
                .load(digitalPurchases.image?.get(0))
                .placeholder(R.color.placeholder)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(imageView)
                // The item can travel as an extra because DigitalPurchases is Parcelable, so the
                // reader screen gets a copy of the purchase.
                imageView.setOnClickListener {
                    val intent = Intent(itemView.context, PdfReader_Trial_New::class.java)
                    intent.putExtra("data", digitalPurchases)
                    imageView.context.startActivity(intent)
                }

            title.text = digitalPurchases.title
            author.text = digitalPurchases.author_name
            // The result is the rupee_symbol string, a space, then price_per_item, so a price of
            // 199 shows as the symbol followed by " 199".
            price.text = itemView.context.resources.getString(R.string.rupee_symbol)+" "+ digitalPurchases.price_per_item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Adapter_Purchased.ProductViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_purchased,parent,false)
        return ProductViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: Adapter_Purchased.ProductViewHolder, position: Int) {
        // The position indexes mList directly, so it must stay within getItemCount.
        holder.setProductData(mList[position])
    }
}
