/*
 * Declares a RecyclerView adapter base for tag carousels, leaving every adapter method to
 * subclasses.
 */
package com.obbelor.ui.commonadapter

import androidx.recyclerview.widget.RecyclerView

abstract class TagCarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
