#!/usr/bin/env python3
"""Dev-time helper (not run by the build): writes src/main/res/layout/<name>.xml for every ViewBinding
class under src/main/java/com/bm/*/databinding, in the plainest working form: the binding's root type
and exactly the views its bind() looks up (id + view class), plus the views that non-binding code looks
up in layouts whose binding is a stub (EXTRA below). Run from the repository root:
    python3 build/gen-layouts.py            (writes every layout it knows; --check only lists them)
"""
import glob, os, re, sys

SRC = 'src/main/java'
OUT = 'src/main/res/layout'
ANDROID_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
ABSTRACT = {'android.view.ViewGroup': 'android.widget.FrameLayout', 'android.widget.CompoundButton': 'android.widget.CheckBox',
            # SmartRefreshLayout v1 is not served; v2 is the same view under com.scwang.smart.refresh
            'com.scwang.smartrefresh.layout.SmartRefreshLayout': 'com.scwang.smart.refresh.layout.SmartRefreshLayout'}
# views that show nothing at wrap_content height
TALL = {'ViewPager', 'MapView', 'WebView', 'PlayerView', 'PreviewView', 'SubsamplingScaleImageView',
        'PhotoView', 'DragImageView', 'BarcodeView', 'DecoratedBarcodeView'}
NARROW = {'ImageView', 'AppCompatImageView', 'ShapeableImageView', 'Space', 'RadioButton', 'CheckBox',
          'SwitchCompat', 'AVLoadingIndicatorView', 'ProgressBar', 'Guideline', 'Group', 'CircleImageView'}
TEXTUAL = {'TextView', 'AppCompatTextView', 'Button', 'AppCompatButton', 'MaterialButton', 'StarTextView',
           'VariableTextView', 'CustomMarqueeTextView', 'ScrollTextView', 'RadioButton', 'CheckBox'}
# a word for a control that the code leaves without text (matched on the id's parts)
WORDS = [('submit', '提交'), ('save', '保存'), ('next', '下一步'), ('cancel', '取消'), ('confirm', '确定'),
         ('ok', '确定'), ('sure', '确定'), ('delete', '删除'), ('del', '删除'), ('send', '发送'),
         ('login', '登录'), ('disagree', '不同意'), ('agree', '同意'), ('skip', '跳过'), ('close', '关闭'),
         ('search', '搜索'), ('publish', '发布'), ('logout', '注销账号'), ('exit', '退出登录'),
         ('finish', '完成'), ('complete', '完成'), ('retry', '重试'), ('refresh', '刷新'), ('copy', '复制'),
         ('download', '下载'), ('upload', '上传'), ('share', '分享'), ('report', '举报'), ('call', '拨打电话'),
         ('reject', '拒绝'), ('accept', '接受'), ('edit', '编辑'), ('add', '添加'), ('back', '返回'),
         ('update', '立即更新'), ('appeal', '申诉'), ('reupload', '重新上传'), ('join', '加入'),
         ('gallery', '从相册选择'), ('camera', '拍照'), ('tomain', '返回首页')]
SKIP_WORD = {'tv_back_to_main'}


# radio buttons whose group the id does not name (from the screens' check listeners)
RADIO = {'rb_byDay': 'rg_price', 'rb_byHour': 'rg_price', 'rb_byMonth': 'rg_price', 'rb_day': 'rg_settle',
         'rb_month': 'rg_settle', 'rb_other': 'rg_settle', 'rb_female': 'rg_gender', 'rb_male': 'rg_gender',
         'rb_no': 'rg_army', 'rb_yes': 'rg_army'}
TEXTS = {'rb_byDay': '按天', 'rb_byHour': '按小时', 'rb_byMonth': '按月', 'rb_day': '日结', 'rb_month': '月结',
         'rb_other': '完工结', 'rb_place_location': '指定地点', 'rb_place_noRequire': '不限地点', 'rb_place_other': '其他',
         'rb_assist_yes': '是', 'rb_assist_no': '否', 'rb_exposed_yes': '是', 'rb_exposed_no': '否',
         'rb_female': '女', 'rb_male': '男', 'rb_yes': '是', 'rb_no': '否', 'tv_send_vcode': '获取验证码',
         'tv_copy_url': '复制链接', 'tv_download_hb': '下载海报', 'cb_agree': '我已阅读并同意'}


def snake(name):
    return re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', re.sub(r'(.)([A-Z][a-z]+)', r'\1_\2', name)).lower()


def parse_binding(path):
    text = open(path, encoding='utf-8').read()
    code = re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', text, flags=re.S))
    pkg = re.search(r'package ([\w.]+);', code).group(1)
    cls = os.path.basename(path)[:-5]
    imports = {m.group(2): m.group(1) + m.group(2) for m in re.finditer(r'import ([\w.]+\.)(\w+);', code)}

    def fqn(t):
        if '.' in t:
            return t
        full = imports.get(t)
        if full is None:
            full = ('android.view.' if t in ('View', 'ViewStub', 'SurfaceView', 'TextureView', 'ViewGroup')
                    else 'android.widget.' + t)
        return ABSTRACT.get(full, full)

    m = re.search(r'R(?:\.|\$)layout\.(\w+)', code)
    layout = m.group(1) if m else snake(cls[:-len('Binding')])
    root = fqn(re.search(r'public ([\w.]+) getRoot\(\)', code).group(1))
    fields = {m.group(2): m.group(1) for m in
              re.finditer(r'public (?:final )?([\w.]+) (\w+);', code) if m.group(2) not in ('rootView', 'root')}
    items, root_id, cur = [], None, None
    bm = re.search(r'static \w+ bind\(\s*(?:@\w+\s+)?(?:final\s+)?View (\w+)\)\s*\{', code)
    if bm:
        body = code[bm.end():]
        param = bm.group(1)
        for st in re.finditer(
                r'\bid = R(?:\.|\$)id\.(\w+);'
                r'|(?:final\s+)?([\w.]+) (\w+) = (?:\([\w.]+\) )?\w+\.findViewById\((?:id|R(?:\.|\$)id\.(\w+))\);'
                r'|(?:final\s+)?([\w.]+) (\w+) = \([\w.]+\) ' + param + r';', body):
            if st.group(1):
                cur = st.group(1)
            elif st.group(3):
                vid = st.group(4) or cur
                t = st.group(2)
                if t == 'View' and st.group(3) in fields:
                    t = fields[st.group(3)]
                items.append((vid, fqn(t), st.group(3)))
            elif st.group(6):
                root_id = snake(st.group(6))
    return dict(cls=cls, pkg=pkg, layout=layout, root=root, items=items, root_id=root_id, path=path)


def simple(t):
    return t.rsplit('.', 1)[-1]


def tag(t):
    return simple(t) if t.startswith(ANDROID_PKGS) and t.count('.') == 2 else t


def word_for(vid):
    if vid in SKIP_WORD:
        return None
    parts = vid.lower().split('_')
    if len(parts) > 2 and parts[-1] in ('btn', 'button', 'text'):
        parts = parts[:-1]
    for k, w in WORDS:
        if len(parts) > 1 and parts[-1] == k:
            return w
    return None


def view_xml(vid, t, ind, in_cl, prev, extra_attrs=(), children=None, text=None):
    s = simple(t)
    w = 'wrap_content' if s in NARROW else 'match_parent'
    h = '200dp' if s in TALL else 'wrap_content'
    for x in extra_attrs:
        if x.startswith('android:layout_width='):
            w = x.split('"')[1]
        if x.startswith('android:layout_height='):
            h = x.split('"')[1]
    extra_attrs = [x for x in extra_attrs if not x.startswith(('android:layout_width=', 'android:layout_height='))]
    a = [f'android:id="@+id/{vid}"'] if vid else []
    a += [f'android:layout_width="{w}"', f'android:layout_height="{h}"']
    if in_cl and s == 'Guideline':
        a += ['android:orientation="horizontal"', 'app:layout_constraintGuide_begin="0dp"']
    elif in_cl and s != 'Group':
        a.append('app:layout_constraintStart_toStartOf="parent"')
        a.append(f'app:layout_constraintTop_toBottomOf="@id/{prev}"' if prev
                 else 'app:layout_constraintTop_toTopOf="parent"')
    if s == 'RadioGroup' or s == 'LinearLayout':
        a.append('android:orientation="vertical"' if s == 'LinearLayout' else 'android:orientation="horizontal"')
    if text is None and s in TEXTUAL and vid:
        text = TEXTS.get(vid) or word_for(vid)
    if text:
        a.append(f'android:text="{text}"')
    a += list(extra_attrs)
    sep = '\n' + ind + '    '
    head = f'{ind}<{tag(t)}{sep}' + sep.join(a)
    if children:
        return head + '>\n' + children + f'{ind}</{tag(t)}>\n'
    return head + ' />\n'


def arrange(items):
    """Nests radio buttons in their group, a list in a following refresh layout and two groups in a
    swipe layout; returns [(id, type, attrs, text, [children])]."""
    nodes = [[vid, t, attrs, text, []] for vid, t, attrs, text in items]
    groups = [n for n in nodes if simple(n[1]) == 'RadioGroup']
    out = []
    for n in nodes:
        s = simple(n[1])
        if s == 'RadioButton' and groups:
            key = n[0].split('_', 1)[-1]
            named = [g for g in groups if g[0] == RADIO.get(n[0])]
            best = named[0] if named else max(
                groups, key=lambda g: len(os.path.commonprefix([g[0].split('_', 1)[-1], key])))
            best[4].append(n)
            continue
        out.append(n)
    res = list(out)
    lists = [n for n in out if simple(n[1]) in ('RecyclerView', 'RecyclerviewAtViewPager', 'NestedScrollView')]
    for n in out:  # a refresh layout holds one list as its content
        if simple(n[1]) == 'SmartRefreshLayout' and lists:
            n[4].append(lists.pop(0))
            res.remove(n[4][0])
    for sw in [n for n in res if simple(n[1]) == 'SwipeLayout']:
        right = [n for n in res if n is not sw and 'right' in n[0]][:1]
        left = [n for n in res if n is not sw and ('left' in n[0] or 'surface' in n[0])][:1]
        for n in right + left:
            res.remove(n)
        while len(right) < 1:
            right.append([None, 'android.widget.FrameLayout', [], None, []])
        while len(left) < 1:
            left.append([None, 'android.widget.FrameLayout', [], None, []])
        sw[4] = right + left
    return res


def render_children(nodes, ind, in_cl):
    out, prev = '', None
    for vid, t, attrs, text, kids in nodes:
        kid_cl = simple(t) == 'ConstraintLayout'
        inner = render_children(kids, ind + '    ', kid_cl) if kids else None
        out += view_xml(vid, t, ind, in_cl, prev, attrs, inner, text)
        if vid and simple(t) not in ('Group', 'Guideline'):
            prev = vid
    return out


NS = ('xmlns:android="http://schemas.android.com/apk/res/android"',
      'xmlns:app="http://schemas.android.com/apk/res-auto"')


def layout_xml(layout, root, root_id, items, root_attrs=()):
    """items: [(id, type, attrs, text)]"""
    s = simple(root)
    item_like = layout.startswith(('item_', 'stub_', 'picker_')) or 'dialog' in layout or 'bottomsheet' in layout
    a = list(NS)
    if root != 'merge':
        a += ['android:layout_width="match_parent"',
              f'android:layout_height="{"wrap_content" if item_like else "match_parent"}"']
        if root_id:
            a.insert(2, f'android:id="@+id/{root_id}"')
        if s in ('LinearLayout',):
            a.append('android:orientation="vertical"')
        if s in ('TextView', 'AppCompatTextView') and not root_attrs:
            a.append('android:padding="8dp"')
    for x in root_attrs:  # a root attribute given in EXTRA replaces the default one
        a = [y for y in a if y.split('=')[0] != x.split('=')[0]]
    a += list(root_attrs)
    head = '<?xml version="1.0" encoding="utf-8"?>\n<' + tag(root) + '\n    ' + '\n    '.join(a)
    if not items:
        return head + ' />\n'
    nodes = arrange(items)
    if s in ('ConstraintLayout', 'TitleView', 'merge'):
        body = render_children(nodes, '    ', s != 'merge' or True)
    elif s == 'LinearLayout':
        body = render_children(nodes, '    ', False)
    else:  # one content child that holds the views in a column
        inner = render_children(nodes, '        ', False)
        body = ('    <LinearLayout\n        android:layout_width="match_parent"\n'
                '        android:layout_height="wrap_content"\n        android:orientation="vertical">\n'
                + inner + '    </LinearLayout>\n')
    return head + '>\n' + body + '</' + tag(root) + '>\n'


# Views that code other than the binding looks up in layouts whose binding is a stub (or that have no
# binding): layout -> (root type or None for the binding's, [(id, view class, text or None)]).
TV, ACTV = 'android.widget.TextView', 'androidx.appcompat.widget.AppCompatTextView'
ACIV, SIV = 'androidx.appcompat.widget.AppCompatImageView', 'com.google.android.material.imageview.ShapeableImageView'
V, ET, RL = 'android.view.View', 'android.widget.EditText', 'android.widget.RelativeLayout'
CL = 'androidx.constraintlayout.widget.ConstraintLayout'
VTV = 'com.bm.commonutil.view.text.VariableTextView'
LINE = 'android:layout_height="1dp"', 'android:background="@color/page_normal_divider_f6"'
ROW = ('android:padding="12dp"',)
# bottom sheets picked from: camera / gallery / video, cancel
SHEET_CANCEL = ('selectCancleTv', TV, '取消', *ROW)
INV_HINT = {'views': [('tv_inv_content', TV, None, *ROW), ('tv_inv_close', TV, '我知道了', *ROW)]}
HINT = {'views': [('tv_content', TV, None, *ROW), ('tv_close', TV, '我知道了', *ROW)]}
TAB = {'root_attrs': ('android:gravity="center"', 'android:padding="8dp"')}
SKELETON = {'root_attrs': ('android:minHeight="88dp"', 'android:background="@color/gray_skeleton"',
                           'android:layout_marginBottom="8dp"')}
MENU = lambda *v: {'root': 'android.widget.LinearLayout', 'views': [(i, TV, w, *ROW) for i, w in v]}
EXTRA = {
    'widget_title_view': {'xml': '''<?xml version="1.0" encoding="utf-8"?>
<!-- Merged into TitleView (a ConstraintLayout): back icon, centred title with its icon, menu text and
     two menu icons at the end, a shadow line along the bottom. -->
<merge xmlns:android="http://schemas.android.com/apk/res/android"
    xmlns:app="http://schemas.android.com/apk/res-auto"
    android:layout_width="match_parent"
    android:layout_height="48dp"
    android:minHeight="48dp">
    <androidx.appcompat.widget.AppCompatImageView
        android:id="@+id/title_back_image"
        android:layout_width="48dp"
        android:layout_height="48dp"
        android:padding="12dp"
        android:contentDescription="返回"
        app:layout_constraintStart_toStartOf="parent"
        app:layout_constraintTop_toTopOf="parent" />
    <androidx.appcompat.widget.AppCompatTextView
        android:id="@+id/title_text"
        android:layout_width="wrap_content"
        android:layout_height="48dp"
        android:gravity="center"
        android:textSize="17sp"
        android:textStyle="bold"
        app:layout_constraintStart_toStartOf="parent"
        app:layout_constraintEnd_toEndOf="parent"
        app:layout_constraintTop_toTopOf="parent" />
    <androidx.appcompat.widget.AppCompatImageView
        android:id="@+id/title_text_icon"
        android:layout_width="wrap_content"
        android:layout_height="wrap_content"
        android:visibility="gone"
        app:layout_constraintStart_toEndOf="@id/title_text"
        app:layout_constraintTop_toTopOf="@id/title_text"
        app:layout_constraintBottom_toBottomOf="@id/title_text" />
    <androidx.appcompat.widget.AppCompatTextView
        android:id="@+id/title_menu_text"
        android:layout_width="wrap_content"
        android:layout_height="48dp"
        android:gravity="center"
        android:paddingStart="12dp"
        android:paddingEnd="12dp"
        android:visibility="gone"
        app:layout_constraintEnd_toEndOf="parent"
        app:layout_constraintTop_toTopOf="parent" />
    <androidx.appcompat.widget.AppCompatImageView
        android:id="@+id/title_menu_image"
        android:layout_width="48dp"
        android:layout_height="48dp"
        android:padding="12dp"
        android:visibility="gone"
        app:layout_constraintEnd_toEndOf="parent"
        app:layout_constraintTop_toTopOf="parent" />
    <androidx.appcompat.widget.AppCompatImageView
        android:id="@+id/title_menu_sub_image"
        android:layout_width="48dp"
        android:layout_height="48dp"
        android:padding="12dp"
        android:visibility="gone"
        app:layout_constraintEnd_toStartOf="@id/title_menu_image"
        app:layout_constraintTop_toTopOf="parent" />
    <View
        android:id="@+id/title_shadow_line"
        android:layout_width="0dp"
        android:layout_height="1dp"
        android:background="@color/page_normal_divider_f6"
        android:visibility="gone"
        app:layout_constraintStart_toStartOf="parent"
        app:layout_constraintEnd_toEndOf="parent"
        app:layout_constraintTop_toBottomOf="@id/title_back_image" />
</merge>
'''},
    'phone_code': {'xml': '''<?xml version="1.0" encoding="utf-8"?>
<!-- Four code cells in a row; the transparent input over them takes the typing. -->
<androidx.constraintlayout.widget.ConstraintLayout
    xmlns:android="http://schemas.android.com/apk/res/android"
    xmlns:app="http://schemas.android.com/apk/res-auto"
    android:layout_width="match_parent"
    android:layout_height="wrap_content">
    <LinearLayout
        android:layout_width="match_parent"
        android:layout_height="56dp"
        android:orientation="horizontal"
        app:layout_constraintStart_toStartOf="parent"
        app:layout_constraintTop_toTopOf="parent">
        <TextView android:id="@+id/tv_code1" android:layout_width="0dp" android:layout_height="match_parent"
            android:layout_weight="1" android:layout_margin="6dp" android:gravity="center" android:textSize="22sp"
            android:background="@color/gray_f5" />
        <TextView android:id="@+id/tv_code2" android:layout_width="0dp" android:layout_height="match_parent"
            android:layout_weight="1" android:layout_margin="6dp" android:gravity="center" android:textSize="22sp"
            android:background="@color/gray_f5" />
        <TextView android:id="@+id/tv_code3" android:layout_width="0dp" android:layout_height="match_parent"
            android:layout_weight="1" android:layout_margin="6dp" android:gravity="center" android:textSize="22sp"
            android:background="@color/gray_f5" />
        <TextView android:id="@+id/tv_code4" android:layout_width="0dp" android:layout_height="match_parent"
            android:layout_weight="1" android:layout_margin="6dp" android:gravity="center" android:textSize="22sp"
            android:background="@color/gray_f5" />
    </LinearLayout>
    <EditText
        android:id="@+id/et_code"
        android:layout_width="match_parent"
        android:layout_height="56dp"
        android:background="@android:color/transparent"
        android:cursorVisible="false"
        android:inputType="number"
        android:maxLength="4"
        android:textColor="@android:color/transparent"
        app:layout_constraintStart_toStartOf="parent"
        app:layout_constraintTop_toTopOf="parent" />
</androidx.constraintlayout.widget.ConstraintLayout>
'''},
    'act_cm_global_scanner': {'views': [('zxing_barcode_scanner', 'com.journeyapps.barcodescanner.DecoratedBarcodeView', None,
                                         'android:layout_height="match_parent"')]},
    'camera_gallery_bottomsheet': {'views': [('openCameraTv', TV, '拍照', *ROW), ('openGalleryTv', TV, '从相册选择', *ROW),
                                             SHEET_CANCEL]},
    'video_gallery_bottomsheet': {'views': [('openVideoTv', TV, '拍摄视频', *ROW), ('openGalleryTv', TV, '从相册选择', *ROW),
                                            SHEET_CANCEL]},
    'contract_bottomsheet': {'views': [('tv_call', TV, '拨打客服电话', *ROW), SHEET_CANCEL]},
    'navgation_bottomsheet': {'views': [('tv_gaode', TV, '高德地图', *ROW), ('tv_baidu', TV, '百度地图', *ROW), SHEET_CANCEL]},
    'filecv_edit_bottomsheet': {'root': 'android.widget.LinearLayout', 'views': [
        ('tv_rename', TV, '重命名', *ROW), ('tv_remark', TV, '备注', *ROW), ('tv_del', TV, '删除', *ROW), SHEET_CANCEL]},
    'dialog_hr_shortname_setting': {'views': [('tv_realname', TV, None, *ROW), ('tv_shortname', TV, None, *ROW),
                                              SHEET_CANCEL]},
    'cm_amap_window_info': {'views': [('tv_address', TV, None, *ROW)]},
    'cm_news_share_dialog': {'views': [('img_share', TV, '微信好友', *ROW), ('img_share_circle', TV, '朋友圈', *ROW),
                                       ('img_share_qq', TV, 'QQ', *ROW), ('img_share_weibo', TV, '微博', *ROW),
                                       ('img_share_copy', TV, '复制链接', *ROW), ('tv_cancel', TV, '取消', *ROW)]},
    'cm_notice_dialog': {'root_attrs': ('android:background="@color/page_bg_white"',), 'views': [
        ('tv_title', TV, None, *ROW), ('tv_content', TV, None, *ROW),
        ('rl_scroll_content', RL, None), ('tv_scroll_content', TV, None, *ROW),
        ('divider_v', V, None, *LINE), ('tv_cancel', TV, '取消', *ROW), ('tv_ok', TV, '确定', *ROW)]},
    'dialog_c_reject_reason': HINT,
    'dialog_company_recommend_hint': HINT,
    'dialog_company_invhint': INV_HINT,
    'dialog_personal_invhint': INV_HINT,
    'layout_pop_loading': {'views': [('tv_loading', TV, '正在加载', *ROW)]},
    'picker_job_salary': {'views': [('tv_cancel', TV, '取消', *ROW), ('tv_split2', TV, None), ('tv_ok', TV, '确定', *ROW)]},
    'picker_job_publish': {'views': [('csl_job_worktype', CL, None), ('tv_worktype_value', VTV, None, *ROW),
                                     ('csl_job_year', CL, None), ('tv_year_value', VTV, None, *ROW),
                                     ('csl_job_edu', CL, None), ('tv_edu_value', VTV, None, *ROW),
                                     ('tv_next', ACTV, '下一步', *ROW)]},
    'fg_personal_banneritem': {'root_attrs': ('android:layout_height="160dp"', 'android:scaleType="centerCrop"')},
    'item_c_position_tab': TAB,
    'item_c_relationship_tab': TAB,
    'item_c_skeleton_job_info': SKELETON,
    'item_c_skeleton_meeting_info': SKELETON,
    'item_personal_skeleton_job_info': SKELETON,
    'item_personal_skeleton_meeting_info': SKELETON,
    'item_c_default_logo': {'views': [('img_logo', ACIV, None, 'android:layout_width="64dp"', 'android:layout_height="64dp"'),
                                      ('img_selected', ACIV, None)]},
    'item_personal_default_logo': {'views': [('img_logo', ACIV, None, 'android:layout_width="64dp"', 'android:layout_height="64dp"'),
                                             ('img_selected', ACIV, None)]},
    'item_c_follow_info': {'views': [('tv_follow_people', TV, None), ('tv_follow_time', TV, None), ('tv_follow_content', TV, None)]},
    'item_c_job_type_one': {'root_id': 'csl_type_root', 'views': [('selected_tag', V, None, 'android:layout_width="3dp"', 'android:layout_height="16dp"', 'android:background="@color/bm_main_red"'),
                                                                 ('tv_job_type_one_name', TV, None, *ROW)]},
    'item_personal_jobcity_letter': {'root_id': 'csl_letter_root', 'views': [('selected_tag', V, None, 'android:layout_width="3dp"', 'android:layout_height="16dp"', 'android:background="@color/bm_main_red"'),
                                                                            ('tv_city_name', TV, None, *ROW)]},
    'item_c_service_info': {'root_id': 'csl_service_root', 'views': [('img_service', ACIV, None), ('tv_service_name', TV, None, *ROW)]},
    'item_c_job_type_search_name': {'views': [('tv_name', TV, None), ('tv_abs_name', TV, None)]},
    'item_c_job_type_three': {'views': [('tv_job_type_three_name', TV, None, *ROW)]},
    'item_c_job_welfare_detail': {'views': [('tv_welfare_name', TV, None, 'android:padding="6dp"')]},
    'item_c_job_welfare_tag': {'views': [('tv_welfare_name', TV, None, 'android:padding="4dp"')]},
    'item_personal_job_welfare_tag': {'views': [('tv_welfare_name', TV, None, 'android:padding="4dp"')]},
    'item_c_job_workplace': {'views': [('tv_address', TV, None, *ROW)]},
    'item_c_jobtag': {'views': [('tv_jobtag', TV, None, 'android:padding="4dp"')]},
    'item_personal_jobtag': {'views': [('tv_jobtag', TV, None, 'android:padding="4dp"')]},
    'item_c_location_city_search': {'views': [('tv_city_name', TV, None, *ROW)]},
    'item_c_other_publish_job': {'views': [('tv_position', TV, None), ('tv_salary', TV, None), ('tv_city', TV, None),
                                           ('tv_experience', TV, None), ('tv_edu', TV, None), ('tv_type', TV, None),
                                           ('tv_welfare', TV, None), ('divider', V, None, *LINE)]},
    'item_c_recruitmentjob': {'views': [('tv_position', TV, None), ('tv_salary', TV, None), ('tv_city', TV, None),
                                        ('tv_experience', TV, None), ('tv_edu', TV, None), ('tv_type', TV, None),
                                        ('tv_welfare', TV, None), ('divider', V, None, *LINE)]},
    'item_c_parttime_bill_info': {'views': [('tv_personal_name_value', TV, None), ('tv_job_price_value', TV, None),
                                            ('tv_job_settleMethod_value', TV, None), ('tv_bill_price_value', TV, None),
                                            ('tv_bill_createTime_value', TV, None)]},
    'item_c_poi': {'views': [('tv_name', TV, None), ('tv_address', TV, None), ('img_selected', ACIV, None)]},
    'item_c_qcc_company_info': {'views': [('tv_name', TV, None, *ROW)]},
    'item_c_relation_company_info': {'views': [('tv_name', TV, None, *ROW)]},
    'item_c_recruit_info': {'views': [('tv_title', TV, None), ('tv_time', TV, None), ('tv_address', TV, None),
                                      ('tv_company', TV, None), ('tv_status', TV, None), ('tv_reason', TV, None),
                                      ('tv_apply', TV, None)]},
    'item_personal_recruit_info': {'views': [('tv_title', TV, None), ('tv_time', TV, None), ('tv_address', TV, None),
                                             ('tv_company', TV, None), ('tv_status', TV, None)]},
    'item_c_relationship_status_info': {'views': [('tv_company_name', TV, None), ('tv_status', TV, None)]},
    'item_c_talk_assistant_in_job': {'views': [('view_status', V, None, 'android:layout_width="8dp"', 'android:layout_height="8dp"'),
                                               ('tv_job_name', TV, None), ('tv_job_status', TV, None), ('tv_reward', TV, None)]},
    'item_cm_filecv_info': {'views': [('img_cv_type', ACIV, None), ('tv_cv_name', TV, None), ('tv_cv_remark', TV, None)]},
    'item_cm_report': {'views': [('tv_title', TV, None), ('tv_content', TV, None)]},
    'item_personal_citycompany_info': {'views': [('img_company_logo', ACIV, None, 'android:layout_width="48dp"', 'android:layout_height="48dp"'),
                                                 ('tv_company_name', TV, None)]},
    'item_personal_recruit_hot_company': {'views': [('img_company_logo', ACIV, None, 'android:layout_width="48dp"', 'android:layout_height="48dp"'),
                                                    ('tv_company_name', TV, None)]},
    'item_personal_easyjobtype': {'views': [('tv_name', TV, None, *ROW), ('divider', V, None, *LINE)]},
    'item_personal_gov_easy_info': {'views': [('tv_info', TV, None), ('tv_info_time', TV, None)]},
    'item_personal_meeting_info': {'views': [('tv_info', TV, None), ('tv_info_time', TV, None)]},
    'item_personal_historytag': {'views': [('tv_search_tag', TV, None, 'android:padding="6dp"')]},
    'item_personal_job_master': {'views': [('img_manager_head', ACIV, None, 'android:layout_width="40dp"', 'android:layout_height="40dp"'),
                                           ('tv_manager_name', TV, None), ('tv_manager_type', TV, None)]},
    'item_personal_news_list_info': {'views': [('img_cover', SIV, None, 'android:layout_width="96dp"', 'android:layout_height="64dp"'),
                                               ('tv_content', TV, None), ('tv_create_time', TV, None)]},
    'item_personal_project_experience': {'views': [('tv_project', TV, None), ('tv_project_summary', TV, None)]},
    'item_personal_project_experience_model2': {'views': [('tv_project_name', TV, None), ('tv_project_time', TV, None),
                                                          ('tv_position_summary', TV, None)]},
    'item_personal_study_experience': {'views': [('tv_study', TV, None), ('tv_study_summary', TV, None)]},
    'item_personal_study_experience_model2': {'views': [('tv_school_name_education', TV, None), ('tv_time', TV, None),
                                                        ('tv_specialized', TV, None)]},
    'item_personal_work_experience': {'views': [('tv_work', TV, None), ('tv_work_summary', TV, None)]},
    'item_personal_work_experience_model2': {'views': [('tv_company_industry', TV, None), ('tv_time', TV, None),
                                                       ('tv_position', TV, None), ('tv_position_summary', TV, None)]},
    'item_personal_select_address': {'views': [('tv_name', TV, None), ('tv_address', TV, None)]},
    # inflated by FgCNewMineBinding's three ViewStubs; CompanyNewMineFg looks these rows up by role
    'fg_c_new_mine': {'attrs': {'menu_admin': ('android:layout="@layout/stub_c_manager_menu_admin"',),
                                'menu_manager': ('android:layout="@layout/stub_c_manager_menu_manager"',),
                                'menu_common': ('android:layout="@layout/stub_c_manager_menu_common"',)}},
    'stub_c_manager_menu_admin': {'root': CL, 'views': [
        ('tv_main_entrance', TV, '公司主页', *ROW), ('tv_ship', TV, '客户关系', *ROW), ('tv_order_center', TV, '订单中心', *ROW),
        ('tv_settled', TV, '入驻审核', *ROW),
        ('settled_has_new', V, None, 'android:layout_width="8dp"', 'android:layout_height="8dp"', 'android:background="@color/bm_main_red"')]},
    'stub_c_manager_menu_manager': {'root': CL, 'views': [
        ('tv_main_entrance', TV, '公司主页', *ROW), ('tv_ship', TV, '客户关系', *ROW), ('tv_order_center', TV, '订单中心', *ROW)]},
    'stub_c_manager_menu_common': {'root': CL, 'views': [
        ('tv_main_entrance', TV, '公司主页', *ROW), ('tv_ship', TV, '客户关系', *ROW)]},
}


def main():
    bindings = [parse_binding(p) for p in sorted(glob.glob(f'{SRC}/com/bm/*/databinding/*Binding.java'))]
    seen = {}
    for b in bindings:
        if b['layout'] in seen:
            print('duplicate layout', b['layout'], b['cls'], seen[b['layout']], file=sys.stderr)
        seen[b['layout']] = b
    layouts = {}
    for b in bindings:
        ex = EXTRA.get(b['layout'], {})
        if 'xml' in ex:
            layouts[b['layout']] = ex['xml']
            continue
        attrs = ex.get('attrs', {})
        items = [(vid, t, tuple(attrs.get(vid, ())), None) for vid, t, _ in b['items']]
        root, root_attrs, root_id = b['root'], (), b['root_id']
        if ex:
            root = ex.get('root', root)
            root_attrs = ex.get('root_attrs', ())
            root_id = ex.get('root_id', root_id)
            have = {i[0] for i in items}
            extra = [(vid, t, tuple(a), text) for vid, t, text, *a in ex.get('views', ()) if vid not in have]
            if simple(root) in TEXTUAL and len(extra) == 1 and not items:
                # a text view root is itself the one view the code looks up
                root_id, root_attrs = extra[0][0], tuple(root_attrs) + extra[0][2]
                extra = []
            items += extra
        layouts[b['layout']] = layout_xml(b['layout'], root, root_id, items, root_attrs)
    for name, ex in EXTRA.items():
        if name not in layouts and 'xml' in ex:
            layouts[name] = ex['xml']
        elif name not in layouts:
            layouts[name] = layout_xml(name, ex['root'], ex.get('root_id'),
                                       [(vid, t, tuple(attrs), text) for vid, t, text, *attrs in ex['views']],
                                       ex.get('root_attrs', ()))
    if '--check' in sys.argv:
        for name in sorted(layouts):
            print(name)
        return
    out = sys.argv[sys.argv.index('--res') + 1] + '/layout' if '--res' in sys.argv else OUT
    os.makedirs(out, exist_ok=True)
    for name, xml in layouts.items():
        path = f'{out}/{name}.xml'
        if name == 'activity_main':
            continue
        if not os.path.exists(path) or open(path, encoding='utf-8').read() != xml:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(xml)
    print(len(layouts), 'layouts')


if __name__ == '__main__':
    main()
