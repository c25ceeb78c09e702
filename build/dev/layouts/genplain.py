#!/usr/bin/env python3
"""Writes the layouts that no binding class reads: dialogs, rows and form fields, each holding the
views its code looks up (findViewById / setContentView / inflate). Kept outside the repository."""
import os
RES = '/work/main/src/main/res/layout'
SPIN = ['android:datePickerMode="spinner"', 'android:calendarViewShown="false"']
# name: (root type, root id or None, [(type, id, extra attributes)])
L = {
 'activity_referal_web_view': ('LinearLayout', None, [('WebView', 'webView', ['match'])]),
 'custom_date_layout': ('RelativeLayout', 'dateLayout', [('TextView', 'dateLabel', []), ('Button', 'dateValue', [])]),
 'custom_edit_text_layout': ('RelativeLayout', 'editTextRL', [('TextView', 'editTextLabel', []), ('EditText', 'editText', [])]),
 'custom_multiline_edit_text_layout': ('RelativeLayout', 'multilineEditTextRL', [('TextView', 'multilineEditTextLabel', []), ('EditText', 'multilineEditText', [])]),
 'custom_phone_no_layout': ('RelativeLayout', 'phoneRL', [('TextView', 'phoneLabel', []), ('EditText', 'phoneEditText', [])]),
 'custom_rb_cb_layout': ('RelativeLayout', 'rbCbRL', [('TextView', 'rbCbLabel', []), ('androidx.recyclerview.widget.RecyclerView', 'rbCbRecyclerView', [])]),
 'custom_spinner_layout': ('RelativeLayout', 'spinnerRL', [('TextView', 'spinnerLabel', []), ('Spinner', 'spinner', [])]),
 'dialog_add_document_name': ('LinearLayout', None, [('EditText', 'some_education', []), ('Button', 'done', [])]),
 'dialog_confirm_agency': ('LinearLayout', None, [('ImageView', 'close_button', []), ('RelativeLayout', 'selectAll', []), ('ImageView', 'selectall_check', []),
                           ('androidx.recyclerview.widget.RecyclerView', 'recyclerView', []), ('Button', 'confirmButton', [])]),
 'dialog_info_text': ('LinearLayout', None, [('TextView', 'titleTV', []), ('TextView', 'filterNameTV', [])]),
 'dialog_input_filter_name': ('LinearLayout', None, [('EditText', 'filterNameInputTv', [])]),
 'dialog_msg_after_iminterested': ('LinearLayout', None, [('TextView', 'confirmText', []), ('Button', 'confirmButton', [])]),
 'dialog_offline': ('LinearLayout', None, [('TextView', 'titleText', []), ('TextView', 'typeText', []), ('Button', 'cancelButton', []), ('Button', 'okButton', [])]),
 'dialog_request_available': ('LinearLayout', None, [('TextView', 'contactNoText', []), ('Button', 'ok', [])]),
 'dialog_simple': ('LinearLayout', None, [('TextView', 'message', []), ('Button', 'ok', [])]),
 'layout_available_dialog': ('LinearLayout', None, [('ImageView', 'userImage', []), ('TextView', 'greetings', []), ('TextView', 'notificationText', []), ('Button', 'availabilityButton', [])]),
 'layout_calendar': ('LinearLayout', None, [('DatePicker', 'datePicker', SPIN), ('Button', 'btn_dialog_cancel', []), ('Button', 'btn_dialog_ok', [])]),
 'layout_custom_camera_dialog': ('LinearLayout', None, [('TextView', 'cameraButton', []), ('TextView', 'galleryButton', []), ('TextView', 'documentButton', []), ('TextView', 'cancelButton', [])]),
 'layout_custom_dialog': ('LinearLayout', None, [('TextView', 'cameraButton', []), ('TextView', 'videoButton', []), ('TextView', 'galleryButton', []), ('TextView', 'galleryVideo', []), ('TextView', 'cancelButton', [])]),
 'layout_custom_dialog_confirm_equipment': ('LinearLayout', None, [('ImageView', 'close_button', []), ('androidx.recyclerview.widget.RecyclerView', 'recyclerView', []), ('Button', 'confirmButton', [])]),
 'layout_custom_progress_dialog': ('LinearLayout', None, [('ImageView', 'loader', [])]),
 'layout_dialog': ('LinearLayout', None, [('ImageView', 'icClose', []), ('TextView', 'text_message', []), ('Button', 'noButton', []), ('Button', 'yesButton', [])]),
 'layout_dialog_agency': ('LinearLayout', None, [('ImageView', 'btnCloseDialog', []), ('androidx.recyclerview.widget.RecyclerView', 'rvAgencyList', []), ('Button', 'confirmButton', [])]),
 'layout_dialog_calendar': ('LinearLayout', None, [('com.prolificinteractive.materialcalendarview.MaterialCalendarView', 'calendarView', [])]),
 'layout_dialog_date_picker': ('LinearLayout', None, [('TextView', 'headerDatePicker', []), ('DatePicker', 'datePicker', SPIN), ('Button', 'clearButton', []),
                                ('Button', 'btn_dialog_cancel', []), ('Button', 'btn_dialog_ok', [])]),
 'layout_dialog_error_msg': ('LinearLayout', None, [('ImageView', 'icClose', []), ('TextView', 'text_message', []), ('TextView', 'yesButton', [])]),
 'layout_language_dialog': ('TextView', None, []),
 'layout_logout_dialog': ('LinearLayout', None, [('ImageView', 'icClose', []), ('TextView', 'text_message', []), ('Button', 'noButton', []), ('Button', 'yesButton', [])]),
 'layout_status_dialog': ('LinearLayout', None, [('ImageView', 'userImage', []), ('TextView', 'notificationText', []), ('Button', 'acceptButton', []), ('Button', 'rejectButton', [])]),
 'layout_time_picker': ('LinearLayout', None, [('TimePicker', 'reminderTimePicker', []), ('Button', 'btn_dialog_cancel', []), ('Button', 'btn_dialog_ok', [])]),
 'layout_toast': ('LinearLayout', None, [('TextView', 'text', [])]),
 'saved_filter_dialog': ('LinearLayout', None, [('androidx.recyclerview.widget.RecyclerView', 'dialog_recycler_view', [])]),
 'wheel_text_centered': ('TextView', 'text', ['android:gravity="center"']),
}
def attrs(extra, match=False, root=False):
    a = []
    if root:
        a.append('xmlns:android="http://schemas.android.com/apk/res/android"')
    return a
for name, (rt, rid, kids) in L.items():
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<' + rt, '    xmlns:android="http://schemas.android.com/apk/res/android"']
    if rid:
        out.append('    android:id="@+id/%s"' % rid)
    out += ['    android:layout_width="match_parent"',
            '    android:layout_height="%s"' % ('match_parent' if name.startswith('activity_') else 'wrap_content')]
    if rt == 'LinearLayout':
        out.append('    android:orientation="vertical"')
    if rt == 'TextView' and kids:
        out += ['    ' + x for x in kids]
        kids = []
    if not kids:
        out[-1] += ' />'
    else:
        out[-1] += '>'
        for t, i, extra in kids:
            m = 'match' in extra
            out += ['    <' + t, '        android:id="@+id/%s"' % i,
                    '        android:layout_width="%s"' % ('match_parent' if m else 'wrap_content'),
                    '        android:layout_height="%s"' % ('match_parent' if m else 'wrap_content')]
            out += ['        ' + x for x in extra if x != 'match']
            if t == 'RelativeLayout' or t == 'LinearLayout':
                pass
            out[-1] += ' />'
        out.append('</%s>' % rt)
    open(os.path.join(RES, name + '.xml'), 'w').write('\n'.join(out) + '\n')
print(len(L))
