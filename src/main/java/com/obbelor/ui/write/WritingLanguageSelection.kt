/*
 * Shows a screen for choosing a writing language. The "type" extra picks the title and logo, the
 * view model fetches languages for that type, and the observer fills the list. When a "data" extra
 * holds a contest, the fetched list is narrowed to languages whose titles match the contest's;
 * otherwise every fetched language is shown. The view model must be obtained before getLanguages,
 * and getLanguages must run before observing.
 */
package com.obbelor.ui.write

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obbelor.R
import com.obbelor.model.contest.Contest
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.user.postlogininfo.Language
import com.obbelor.ui.user.postlogininfo.LanguageArray
import com.obbelor.ui.write.adapter.WritingLanguageAdapter
import kotlinx.android.synthetic.main.activity_writting_language_selection.*

class WritingLanguageSelection : DaggerActivity() {

    // Read from the "type" extra in onCreate and stays null when that extra is missing; the same
    // value is later handed to the adapter.
    private var type: String? = null
    private var languageArray: List<Language> = LanguageArray.getLanguageArray()
    private lateinit var writingLanguageSelectionViewModel: WritingLanguageSelectionViewModel
    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_writting_language_selection)

        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        writingLanguageSelectionViewModel = ViewModelProviders.of(this, viewModelFactory).get(WritingLanguageSelectionViewModel::class.java)


        try {
            // A missing extras bundle throws here and is caught below.
            type = intent.extras!!.getString("type")


            // Matching ignores case, so "Story" and "STORY" both pick the story title; any other
            // value leaves the title and logo unchanged.
            if (type.equals("story", true)) {
                tv_title.text = getString(R.string.write_story)

                iv_logo.setImageResource(R.drawable.story_book)
            } else if (type.equals("poem", true)) {
                tv_title.text = getString(R.string.write_poem)

                iv_logo.setImageResource(R.drawable.poem)
            } else if (type.equals("audio", true)) {
                tv_title.text = getString(R.string.write_audio)

                iv_logo.setImageResource(R.drawable.audio)
            } else if (type.equals("quote", true)) {
                tv_title.text = getString(R.string.write_quote)

                iv_logo.setImageResource(R.drawable.quote_image)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }


        iv_close.setOnClickListener {
            finish()
        }


        // This call assigns the view model's `languages`, so it has to run before the observe call
        // below reads it; without a type the screen finishes here.
        writingLanguageSelectionViewModel.getLanguages(type ?: return finish())

        // Runs on every emission of the LiveData and builds a new adapter from scratch each time.
        writingLanguageSelectionViewModel.languages.observe(this, Observer {
            val languagesForContest = ArrayList<com.obbelor.ui.write.model.Language>()
            if (intent.extras!!.getParcelable<Parcelable>("data") != null) {
                // Keep only the available languages that the contest accepts
                for (languageAdded in (intent.extras!!.getParcelable<Parcelable>("data")!! as Contest).languages!!) {


                    // Example: contest titles " Hindi" and "english" against fetched "English" and
                    // "Tamil" give just "English"; a title listed twice by the contest is added
                    // twice.
                    for (languageAvailable in it.data?.languages.orEmpty()) {
                        // Titles are compared trimmed and lower-cased; a contest entry with a null
                        // title never matches.
                        if (languageAvailable.title.trim().toLowerCase() == languageAdded?.title?.trim()?.toLowerCase()) {
                            languagesForContest.add(languageAvailable)
                        }
                    }
                }

            } else {
                // When data or its languages list is null, the list stays empty and no rows are
                // shown.
                it.data?.languages?.let { languages -> languagesForContest.addAll(languages) }
            }

            val writingLanguageSelectionAdapter = WritingLanguageAdapter(languagesForContest, type)
            rv_writing_language.adapter = writingLanguageSelectionAdapter

        })
    }
}
