package app.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.R
import app.core.util.setAnnotatedText
import app.databinding.LoginWelcomeFragmentBinding

/**
 * A simple [Fragment] subclass.
 * Use the [LoginWelcomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LoginWelcomeFragment : Fragment() {

    private lateinit var binding: LoginWelcomeFragmentBinding
    
    private var listener: LoginWelcomeFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.login_welcome_fragment, container, false)

        // Binds the already inflated view. The !! throws if the layout is not a data binding
        // layout.
        binding = DataBindingUtil.bind(view)!!
        // Gives layout expressions access to this fragment.
        binding.fragment = this
        binding.tos.setAnnotatedText(R.string.login_tos)

        return view
    }

    /**
     * Does nothing and returns null while detached.
     */
    fun onComeIn() = listener?.onComeIn()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener. A mismatch fails at attach rather than on
        // the first click.
        if (context is LoginWelcomeFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement LoginWelcomeFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached fragment keeps no reference to the activity.
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     *
     */
    interface LoginWelcomeFragmentInteractionListener {
        /**
         * The host switches to the login page.
         */
        fun onComeIn()

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment LoginWelcomeFragment.
         */
        @JvmStatic
        fun newInstance() = LoginWelcomeFragment()
    }
}
