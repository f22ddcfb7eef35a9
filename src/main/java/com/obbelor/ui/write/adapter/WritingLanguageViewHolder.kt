/*
 * Shows one language card tinted with the language's colour, and on tap starts the next writing
 * screen based on the type string. Poem, story and quote open EditorActivity when the host
 * WritingLanguageSelection intent holds a "data" parcelable, and otherwise open
 * OnGoingContestActvity. Audio opens AudioWrite. Each route adds the language title, its id as a
 * string and the type.
 */
package com.obbelor.ui.write.adapter

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.ui.contest.OnGoingContestActvity
import com.obbelor.ui.write.WritingLanguageSelection
import com.obbelor.ui.write.audio.AudioWrite
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.ui.write.model.Language

class WritingLanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setData(language: Language, type: String?) {
        itemView.findViewById<TextView>(R.id.tv_writing_language).text =
            language.regionalTitle

        // The float overload of Color.rgb needs API 26
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O) {
            // Below API 26 the card keeps whatever background its layout gives it.
            itemView.findViewById<CardView>(R.id.cv_parent).setCardBackgroundColor(
                Color.rgb(
                    language.color.red, language.color.green,
                    language.color.blue
                )
            )
        }

        itemView.findViewById<CardView>(R.id.cv_parent).setOnClickListener {
            // On a nullable String, equals with ignoreCase true returns false when type is null,
            // so a null or unknown type matches no branch and the tap does nothing.
            if (type.equals("poem", true) || type.equals("story", true)) {
                val intent: Intent
                // The cast throws ClassCastException unless the card is hosted by a
                // WritingLanguageSelection. A non-null "data" parcelable selects the editor route,
                // and that route copies all of the host's extras.
                if ((itemView.context as WritingLanguageSelection).intent.getParcelableExtra<Parcelable>("data") != null) {
                    intent = Intent(itemView.context, EditorActivity::class.java)
                    intent.putExtras((itemView.context as WritingLanguageSelection).intent.extras!!)
                } else {
                    intent = Intent(itemView.context, OnGoingContestActvity::class.java)
                }
                // These puts run after putExtras, so they overwrite any copied extras that have
                // the same names.
                intent.putExtra("language", language.title)
                // The id is sent as a string extra, so an id of 5 becomes "5", and the receiver
                // must read languageCode as a String.
                intent.putExtra("languageCode", language.id.toString() + "")
                intent.putExtra("type", type)
                itemView.context.startActivity(intent)
            } else if (type.equals("audio", true)) {
                val intent = Intent(itemView.context, AudioWrite::class.java)
                intent.putExtra("language", language.title)
                intent.putExtra("languageCode", language.id.toString() + "")
                intent.putExtra("type", type)
                itemView.context.startActivity(intent)

            } else if (type.equals("quote", true)) {
                val intent: Intent
                if ((itemView.context as WritingLanguageSelection).intent.getParcelableExtra<Parcelable>("data") != null) {
                    intent = Intent(itemView.context, EditorActivity::class.java)
                    intent.putExtras((itemView.context as WritingLanguageSelection).intent.extras!!)
                } else {
                    intent = Intent(itemView.context, OnGoingContestActvity::class.java)
                }
                intent.putExtra("language", language.title)
                intent.putExtra("languageCode", language.id.toString() + "")
                intent.putExtra("type", type)
                itemView.context.startActivity(intent)

            }
        }
    }
}
