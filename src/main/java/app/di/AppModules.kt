/*
 * Registers Koin definitions: one empty module, and one that builds each screen's view model,
 * taking its first constructor argument from the container through get().
 */
package app.di

import android.os.Bundle
import com.jalbero.ccadfree.module.file.FileTabViewModel
import com.jalbero.ccadfree.module.file.list.FileListViewModel
import com.jalbero.ccadfree.module.home.HomeViewModel
import com.jalbero.ccadfree.module.home.local.list.LocalCadFileListViewModel
import com.jalbero.ccadfree.module.home.qq.QqGuideViewModel
import com.jalbero.ccadfree.module.home.wechat.WeChatGuideViewModel
import com.jalbero.ccadfree.module.main.MainViewModel
import com.jalbero.ccadfree.module.mine.MineViewModel
import com.jalbero.ccadfree.module.mine.member.MemberViewModel
import com.jalbero.ccadfree.module.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    /**
     * Declares no definitions, so loading this module adds nothing to the container.
     */
    val actualModule = module {
    }

    val viewModelModule = module {
        // The Bundle comes in as a definition parameter, so callers must pass it with parametersOf
        // when asking for MemberViewModel; FileListViewModel below works the same way.
        viewModel { (bundle: Bundle) -> MemberViewModel(get(), bundle) }
        viewModel { LocalCadFileListViewModel(get()) }
        viewModel { (bundle: Bundle) -> FileListViewModel(get(), bundle) }
        viewModel { FileTabViewModel(get()) }
        viewModel { HomeViewModel(get()) }
        viewModel { WeChatGuideViewModel(get()) }
        viewModel { QqGuideViewModel(get()) }
        viewModel { MainViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { SplashViewModel(get()) }
    }
}
