package com.ixnonor.crafts.fragment.article_read;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixnonor.crafts.databinding.FragmentArticleReadBinding;
import com.ixnonor.crafts.fragment.newTracking.TrackingAdapter;
import com.ixnonor.crafts.tracking_fragment.article.ArticleHomeAdapter;

/**
 * The articles tab, also opened by the /PageArticle link after an article purchase: the cached
 * article feed as cards, open or locked by the home feed's article rule.
 */
public class ArticleReadFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentArticleReadBinding binding = FragmentArticleReadBinding.inflate(inflater, container, false);
        try {
            binding.articleRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.articleRecyclerView.setAdapter(new ArticleHomeAdapter(getContext(), TrackingAdapter.articles(
                    getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }
}
