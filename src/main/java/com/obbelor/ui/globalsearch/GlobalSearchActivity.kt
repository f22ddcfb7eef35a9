/*
 * Runs a text search and shows the results in four groups (poems, stories, quotes and users), then
 * opens a tapped story or poem in the reader. The search term comes from one of two places. If the
 * "tag" or "genre" flag is set, it comes from the intent extra "data" and the input field is
 * locked. Otherwise it comes from the user pressing the keyboard's search action. Either way, the
 * loading flag is set, the view model is asked to search and the search result is observed. Taps
 * on results come back through the SearchResultClick callbacks, which fetch the full content
 * through the view model and pass it to ReaderActivity.
 */
package com.obbelor.ui.globalsearch

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.obbelor.R
import com.obbelor.model.network.Resource
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.globalsearch.adapter.GlobalSearchPoemAdapter
import com.obbelor.ui.globalsearch.adapter.GlobalSearchQuoteAdapter
import com.obbelor.ui.globalsearch.adapter.GlobalSearchStoryAdapter
import com.obbelor.ui.globalsearch.adapter.GlobalSearchUserAdapter
import com.obbelor.ui.globalsearch.adapter.SearchResultClick
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.toast

import kotlinx.android.synthetic.main.activity_global_search.*

class GlobalSearchActivity : DaggerActivity(), SearchResultClick {
    // Obtained in onCreate from viewModelFactory; every search request, loading state and content
    // fetch on this screen goes through it.
    private lateinit var globalSearchViewModel: GlobalSearchViewModel
    lateinit var mPreferenceUtil:PreferenceUtil
    // Connectivity callbacks from DaggerActivity; this screen does nothing on either.
    override fun onConnected() {
    }

    override fun onDisconnected() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_global_search)
        initToolbar(findViewById(R.id.toolbar))
        // Initialize the ViewModel
        globalSearchViewModel = ViewModelProviders.of(this,viewModelFactory).get(GlobalSearchViewModel::class.java)
        // Tag and genre entries follow the same steps: the given term is searched at once and the
        // field is disabled so the term cannot be edited.
        if(intent.getBooleanExtra("tag",false)){
            // postValue hands the value to the main thread, so the progress bar shows on a later
            // pass rather than inside this call.
            globalSearchViewModel._dataLoading.postValue(true)
            et_global_search.setText(intent.getStringExtra("data"))
            et_global_search.isEnabled = false
            globalSearchViewModel.performSearch(et_global_search.text.toString())
            searchResultObserver()
        }else if(intent.getBooleanExtra("genre",false))
        {
            globalSearchViewModel._dataLoading.postValue(true)
            et_global_search.setText(intent.getStringExtra("data"))
            et_global_search.isEnabled = false
            globalSearchViewModel.performSearch(et_global_search.text.toString())
            searchResultObserver()
        }

        // Focus is requested on both paths, including when the field was just disabled.
        et_global_search.requestFocus()
        et_global_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is handled; returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toast("Searching : "+et_global_search.text,Toast.LENGTH_SHORT)
                    // Hides the soft keyboard before searching so it does not cover the result
                    // lists.
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(et_global_search.windowToken, 0)
                    globalSearchViewModel._dataLoading.postValue(true)
                    globalSearchViewModel.performSearch(et_global_search.text.toString())
                    searchResultObserver()
                    return true
                }
                return false
            }
        })
        // Drives the progress bar from the loading flag; only true shows it, while false or null
        // hide it.
        globalSearchViewModel.dataLoading.observe(this, Observer { isLoading->
            if(isLoading==true)
            {
                progress_bar.visibility = View.VISIBLE
            }
            else{
                progress_bar.visibility = View.GONE

            }
        })

    }
    // Called after each search request; it fills the four result sections from the response and
    // ends the loading state.
    fun searchResultObserver(){
        // Observe the search result LiveData
        globalSearchViewModel.searchResult.observe(this, Observer { response ->
            if (response != null) {
                val searchResponse = response.data
                if (searchResponse != null) {
                    var poemAdapter: GlobalSearchPoemAdapter
                    var storyAdapter: GlobalSearchStoryAdapter
                    var quetoAdapter:GlobalSearchQuoteAdapter
                    var userAdapter:GlobalSearchUserAdapter
                    // Each section is shown only when its list is non-null and non-empty. For
                    // example, an empty poem list hides ll_container_poem. A new adapter replaces
                    // the old one, so results from an earlier search are dropped.
                    if(searchResponse.data?.poem?.contents!=null && searchResponse.data?.poem?.contents!!.isNotEmpty())
                    {
                        findViewById<LinearLayout>(R.id.ll_container_poem).visibility =View.VISIBLE
                        poemAdapter = searchResponse.data!!.poem!!.contents?.let { GlobalSearchPoemAdapter(it,this) }!!
                        rv_global_search_poem.adapter = poemAdapter
                    }
                    else{
                        findViewById<LinearLayout>(R.id.ll_container_poem).visibility =View.GONE
                    }
                    if(searchResponse.data?.story?.contents!=null && searchResponse.data?.story?.contents!!.isNotEmpty())
                    {
                        findViewById<LinearLayout>(R.id.ll_container_story).visibility =View.VISIBLE
                        storyAdapter = searchResponse.data!!.story!!.contents?.let { GlobalSearchStoryAdapter(it,this) }!!
                        rv_global_search_story.adapter = storyAdapter
                    }
                    else{
                        findViewById<LinearLayout>(R.id.ll_container_story).visibility =View.GONE
                    }
                    // Same rule as the poem and story sections, applied to quotes.
                    if(searchResponse.data?.quote?.contents!=null && !searchResponse.data.quote.contents.isEmpty())
                    {
                        findViewById<LinearLayout>(R.id.ll_container_quote).visibility =View.VISIBLE
                        quetoAdapter = searchResponse.data!!.quote!!.contents?.let { GlobalSearchQuoteAdapter(it,this) }!!
                        rv_global_search_quote.adapter = quetoAdapter
                    }
                    else{
                        findViewById<LinearLayout>(R.id.ll_container_quote).visibility =View.GONE
                    }
                    // Same rule applied to users.
                    if(searchResponse.data?.user?.contents!=null && !searchResponse.data.user?.contents!!.isEmpty())
                    {
                        findViewById<LinearLayout>(R.id.ll_container_user).visibility =View.VISIBLE
                        userAdapter = searchResponse.data!!.user!!.contents?.let { GlobalSearchUserAdapter(it,this) }!!
                        rv_global_search_user.adapter = userAdapter
                    }
                    else{
                        findViewById<LinearLayout>(R.id.ll_container_user).visibility =View.GONE
                    }
                    // The loading flag is cleared only here, once the response carries a body; a
                    // null response or null data leaves the progress bar visible.
                    globalSearchViewModel._dataLoading.postValue(false)
                }


            }
        })
    }


    // Asks the view model for the full story of the tapped result, then observes storyResult. If
    // the resource carries data, its contents go to ReaderActivity with the type "story";
    // otherwise a failure toast is shown.
    override fun showStoryDetail(contentId: String,language:String) {
        Log.d("click event ","received")
        globalSearchViewModel.getStoryContent("stories",language,contentId)
        globalSearchViewModel.storyResult.observe(this, Observer<Resource<com.obbelor.model.globalsearch.Data>> {
            if(it!=null)
            {

                var d= it.data
                if(d==null)
                {
                    d = it.data
                }
                if (d!=null){

                    startActivity(ReaderActivity.getInstance(applicationContext,
                        d.contents, "story"))

                }else{
                    toast(getString(R.string.failed_to_load_content),
                        Toast.LENGTH_SHORT)
                }


            }
        })
    }

    // Same flow as showStoryDetail for poems: it requests with type "poems", observes poemResult
    // and opens the reader with type "poem".
    override fun showPoemDetail(contentId: String,language:String) {
        globalSearchViewModel.getPoemContent("poems",language,contentId)
        globalSearchViewModel.poemResult.observe(this, Observer<Resource<com.obbelor.model.globalsearch.Data>> {
            if(it!=null)
            {
                var d= it.data
                if(d==null)
                {
                    d = it.data
                }
                if (d!=null){

                    startActivity(ReaderActivity.getInstance(applicationContext,
                        d.contents, "poem"))

                }else{
                    toast(getString(R.string.failed_to_load_content),
                        Toast.LENGTH_SHORT)
                }


            }
        })
    }

    // Makes the toolbar the action bar with its title hidden and an up arrow tinted greyish_brown;
    // the icon is wrapped so DrawableCompat can apply the tint.
    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)!!)
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.greyish_brown))
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }

     // The toolbar's up button acts like the back button; other items go to the default handling.
     override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
