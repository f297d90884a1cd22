// Stand-in for the ahzy framework's feedback page: text and contact fields; sending (no server here) thanks the user and closes.
package com.ahzy.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ahzy.base.widget.TopBar

class FeedbackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        page.addView(TopBar(context).apply { setTitle("意见反馈"); setOnBackClick { requireActivity().finish() } })
        val content = EditText(context).apply { hint = "请输入您的意见或建议"; minLines = 5 }
        val contact = EditText(context).apply { hint = "联系方式（选填）" }
        page.addView(content)
        page.addView(contact)
        page.addView(Button(context).apply {
            text = "提交"
            setOnClickListener {
                if (content.text.isBlank()) {
                    Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                }
            }
        })
        return page
    }
}
