/*
 * View-type codes for the draft adapters: 0 marks the loader footer and 1 marks a draft row.
 */
@file:JvmName("DraftsAdapterKt")

package com.obbelor.ui.write.drafts.adapter

const val TYPE_LOADER=0;
const val TYPE_NOTIFICATION=1;
