/*
 * Declares the fragment-scoped subcomponent that injects an ArticleFragment. Its module builds on
 * FragmentModule typed to ArticleView and is created from the fragment itself, as
 * ArticleFragment.setupComponent does.
 */
package pl.galsavan.joemonster.view.article;

import dagger.Subcomponent;

import pl.galsavan.joemonster.di.FragmentModule;
import pl.galsavan.joemonster.di.scope.FragmentScope;
import pl.galsavan.joemonster.view.base.BaseFragment;

@FragmentScope
@Subcomponent(modules = {ArticleComponent.ArticleModule.class})
public interface ArticleComponent {

    void inject(ArticleFragment fragment);

    @dagger.Module
    class ArticleModule extends FragmentModule<ArticleView> {

        public ArticleModule(BaseFragment baseFragment) {
            super(baseFragment);
        }

    }

}
