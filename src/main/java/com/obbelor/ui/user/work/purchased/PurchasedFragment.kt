package com.obbelor.ui.user.work.purchased

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.user.work.purchased.adapter.Adapter_Purchased
import com.obbelor.ui.user.work.purchased.model.DigitalPurchases
import com.obbelor.utils.customview.EndlessRecyclerViewScrollListener

/**
 * The signed-in user's book shelf: the e-books bought from the shop, two covers a row. A cover
 * tap opens the reader (see Adapter_Purchased). Pages are fetched from 1 upwards while the list
 * is shorter than the total the server reports.
 */
class PurchasedFragment : BaseFragment() {

    private lateinit var viewModel: PurchasedViewModel
    lateinit var adapter: Adapter_Purchased
    val data = ArrayList<DigitalPurchases>()
    var page = 1
    var total = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_purchased, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PurchasedViewModel::class.java)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        adapter = Adapter_Purchased(data)
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(recyclerView.layoutManager as GridLayoutManager) {
            override fun onLoadMore(pageno: Int, totalItemsCount: Int, recyclerView: RecyclerView) {
                // Stops asking once every purchase the server counted is listed.
                if (data.size < total) {
                    page++
                    viewModel.getDigitalPurchased(page)
                }
            }
        })

        viewModel.dataLoading.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility =
                if (it == true) View.VISIBLE else View.GONE
        })

        // Each page is appended; an empty shelf shows the empty view instead of the list.
        viewModel.digitalpurchases.observe(viewLifecycleOwner, Observer { response ->
            total = response.meta?.total ?: 0
            response.data?.digital_purchases?.let { data.addAll(it) }
            adapter.notifyDataSetChanged()
            if (data.isEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_empty_view).visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_empty_view).visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
        })

        viewModel.getDigitalPurchased(page)
    }
}
