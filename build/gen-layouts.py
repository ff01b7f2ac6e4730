#!/usr/bin/env python3
"""Dev-time helper (not run by the build): writes src/main/res/layout/<name>.xml for every ViewBinding
class under src/main/java/com/bm/*/databinding, in the plainest working form: the binding's root type
and exactly the views its bind() looks up (id + view class), in a column, plus the views that other code
looks up in layouts whose binding is a stub or that have no binding (EXTRA below). Controls the code
leaves without text get a word, fixed labels and screen titles their text. Run from the repository root:
    python3 build/gen-layouts.py [--res DIR]     (--res: write into DIR/layout instead; --check: list names)
When a binding class changes, run it again (it rewrites only layouts whose text changed)."""
import glob, os, re, sys

SRC = 'src/main/java'
OUT = 'src/main/res/layout'
ANDROID_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
ABSTRACT = {'android.view.ViewGroup': 'android.widget.FrameLayout', 'android.widget.CompoundButton': 'android.widget.CheckBox',
            # SmartRefreshLayout v1 is not served; v2 is the same view under com.scwang.smart.refresh
            'com.scwang.smartrefresh.layout.SmartRefreshLayout': 'com.scwang.smart.refresh.layout.SmartRefreshLayout'}
# views that show nothing at wrap_content height
TALL = {'ViewPager', 'ViewPager2', 'MapView', 'WebView', 'PlayerView', 'PreviewView', 'SubsamplingScaleImageView',
        'PhotoView', 'DragImageView', 'BarcodeView', 'DecoratedBarcodeView'}
NARROW = {'ImageView', 'AppCompatImageView', 'ShapeableImageView', 'Space', 'RadioButton', 'CheckBox',
          'SwitchCompat', 'AVLoadingIndicatorView', 'ProgressBar', 'Guideline', 'Group', 'CircleImageView'}
TEXTUAL = {'TextView', 'AppCompatTextView', 'Button', 'AppCompatButton', 'MaterialButton', 'StarTextView',
           'VariableTextView', 'CustomMarqueeTextView', 'ScrollTextView', 'RadioButton', 'CheckBox'}
# a word for a control that the code leaves without text (matched on the id's parts)
WORDS = [('submit', '提交'), ('save', '保存'), ('next', '下一步'), ('cancel', '取消'), ('confirm', '确定'),
         ('ok', '确定'), ('sure', '确定'), ('delete', '删除'), ('del', '删除'), ('send', '发送'),
         ('login', '登录'), ('disagree', '不同意'), ('agree', '同意'), ('skip', '跳过'), ('close', '关闭'),
         ('search', '搜索'), ('publish', '发布'), ('logout', '注销账号'), ('exit', '退出企业'),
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
         'tv_copy_url': '复制链接', 'tv_download_hb': '下载海报', 'cb_agree': '我已阅读并同意',
         'tv_protocol': '用户协议', 'tv_get_vcode': '获取验证码', 'tv_inv_hint': '活动规则', 'tv_reward': '赏',
         'tv_cv_value': '查看简历', 'tv_certificate_value': '查看'}


# labels the screens show as fixed text: id without its tv_/st_/camera_ prefix and _key suffix -> label
LABELS = {
 'address_job': '工作地点', 'age': '年龄', 'army': '是否退役军人', 'assist': '是否协助', 'authorize': '授权',
 'category_job': '职位类别', 'city': '城市', 'city_job': '工作城市', 'company_easyname': '公司简称',
 'company_financing': '融资阶段', 'company_industry': '所属行业', 'company_name': '公司名称', 'company_size': '公司规模',
 'connect': '联系方式', 'connect_mobile': '联系电话', 'connect_people': '联系人', 'content': '内容',
 'education_time': '在校时间', 'email': '邮箱', 'end_time': '结束时间', 'expect_job': '期望职位', 'exposed': '是否公开',
 'fuli_value': '福利待遇', 'id_number': '身份证号', 'id_number_pic': '身份证照片', 'industry': '行业',
 'industry_job': '期望行业', 'injob_time': '入职时间', 'job_name': '职位名称', 'license': '营业执照', 'mobile': '手机号',
 'name': '姓名', 'outjob_time': '离职时间', 'place_set': '工作地点', 'position': '职位', 'position_type': '职位类型',
 'price_set': '薪资设置', 'project_name': '项目名称', 'project_summary': '项目描述', 'realname': '真实姓名',
 'recommend': '推荐', 'salary': '薪资', 'salary_job': '期望薪资', 'salary_type': '计薪方式', 'salary_value': '薪资',
 'school_name': '学校名称', 'service_connect': '服务联系人', 'settle_type': '结算方式', 'sexy': '性别',
 'specialized_name': '专业名称', 'start_time': '开始时间', 'summary_value': '职位描述', 'type_job': '工作性质',
 'type_work': '工作性质', 'valid_date': '有效期', 'vcode': '验证码', 'work_place': '工作地点', 'work_summary': '工作内容',
 'workplace_value': '工作地点', 'worktime': '工作时间', 'wx': '微信号',
 'address': '地址', 'advantage': '我的优势', 'allname': '公司全称', 'beinv_name': '被邀请人', 'certificate': '证书',
 'commission': '佣金', 'connect_name': '联系人', 'contract': '合同', 'count_apply': '投递', 'count_collect': '收藏',
 'count_record': '浏览', 'cv': '简历', 'dividend': '分红', 'easyname': '简称', 'famous_company': '名企',
 'gov_info': '政务信息', 'gov_introduce': '政务介绍', 'idcard': '身份证', 'job_idea': '求职状态', 'jointime': '加入时间',
 'legalperson': '法人', 'manager': '负责人', 'method': '方式', 'mode': '合作模式', 'personal_city': '城市',
 'personal_hr': '招聘人', 'personal_in': '入职时间', 'personal_name': '姓名', 'personal_out': '离职时间',
 'personal_salary': '薪资', 'reason': '原因', 'recruitment': '在招职位', 'registertime': '注册时间', 'remark': '备注',
 'role': '角色', 'status': '状态', 'stuff': '材料', 'time': '时间', 'userhead': '头像', 'workPlace': '工作地点',
 # buttons and fixed texts
 'about': '关于我们', 'addPhoto': '添加照片', 'address_more': '更多地址', 'around': '周边', 'bind_wx': '绑定微信',
 'browse': '查看地图', 'change': '更换', 'change_logo': '换一批', 'change_type': '切换身份', 'choose_head': '选择头像',
 'city_circle': '同城圈', 'collection_count': '收藏', 'common_position': '全职', 'company_welfare': '公司福利',
 'connect_me': '联系我们', 'customer_tag': '客户标签', 'cv_title': '我的简历', 'editname': '重命名',
 'editremark': '编辑备注', 'education': '教育经历', 'extra_cv': '附件简历', 'find_work': '找工作',
 'function_title': '常用功能', 'get_location': '获取位置', 'history': '历史搜索', 'hot': '热门', 'info_more': '查看更多',
 'intalk': '沟通中', 'inv': '邀请', 'inv_list': '邀请记录', 'inv_register': '邀请注册', 'inv_title': '邀请好友',
 'job_look': '查看职位', 'job_more': '更多职位', 'law': '法律服务', 'licence': '许可证', 'location': '定位',
 'meeting': '招聘会', 'mine': '我的', 'modify_mobile': '修改手机号', 'msg': '消息', 'nearby': '附近', 'new': '最新',
 'news': '资讯', 'nodata': '暂无数据', 'partTime_bill': '兼职账单', 'partTime_position': '兼职', 'pass': '通过',
 'photo': '照片', 'project_experience': '项目经历', 'protocol': '用户协议', 'recruitment_more': '更多职位',
 'rejeet': '驳回', 'reset': '重置', 'revoke_apply': '撤回申请', 'see_more': '查看更多', 'select_place': '选择地点',
 'service': '服务中心', 'setadmin': '设为管理员', 'signUp': '报名', 'study_experience': '教育经历', 'talk': '立即沟通',
 'to_company': '我是招聘者', 'to_main': '返回首页', 'to_personal': '我是求职者', 'top_get_location': '获取当前位置',
 'unbind': '解绑', 'video_cv': '视频简历', 'wait': '待处理', 'work_experience': '工作经历', 'sex_one': '女',
 'sex_zero': '男', 'army_no': '否', 'shang': '赏', 'terms': '隐私条款', 'user_type': '切换身份', 'version_name': '版本',
 'capture_button': '拍照',
}


# screen titles (TitleView app:title_text), from each screen's name and purpose
TITLES = {
 'act_c_business_detail': '商机详情', 'act_c_business_new': '新建商机', 'act_c_business_recommend': '商机推荐',
 'act_c_company_certification_step_final': '企业认证', 'act_c_company_certification_step_one': '企业认证',
 'act_c_company_certification_step_two': '企业认证', 'act_c_connectme': '联系我们',
 'act_c_cooperationmode_audit': '合作模式审核', 'act_c_cooperationmode_normal_proof': '上传合作证明',
 'act_c_cooperationmode_special_proof': '上传合作证明', 'act_c_cooperationmode_step_one': '选择合作模式',
 'act_c_exit_verify': '退出企业', 'act_c_hr_transfer': '转让管理员', 'act_c_info_browse': '招聘者信息',
 'act_c_info_detail': '公司信息', 'act_c_info_entrance': '公司主页', 'act_c_info_introduce_edit': '公司介绍',
 'act_c_info_photo': '公司相册', 'act_c_info_video': '公司视频', 'act_c_introduce_browse': '公司介绍',
 'act_c_inv_entrance': '邀请好友', 'act_c_inv_register': '邀请注册', 'act_c_invlist': '邀请记录',
 'act_c_job_addedit': '发布职位', 'act_c_job_location': '工作地点', 'act_c_job_location_poilist': '选择地点',
 'act_c_job_parttime_publish': '发布兼职', 'act_c_job_point_select': '选择地点', 'act_c_job_summary_edit': '职位描述',
 'act_c_job_type_menu': '职位类别', 'act_c_job_welfare': '职位福利', 'act_c_job_workplace': '工作地点',
 'act_c_jobcard_detail': '职位详情', 'act_c_licence': '营业执照', 'act_c_license': '人力资源服务许可证',
 'act_c_location_add': '添加地址', 'act_c_location_city_change': '选择城市', 'act_c_location_map': '选择地点',
 'act_c_logout_stepone': '注销账号', 'act_c_logout_steptwo': '注销账号', 'act_c_meeting_entrance': '招聘会',
 'act_c_meeting_pintroduce': '招聘会介绍', 'act_c_modifymobile_stepone': '修改手机号',
 'act_c_modifymobile_steptwo': '修改手机号', 'act_c_order_center': '订单中心', 'act_c_parttime_billlist': '兼职账单',
 'act_c_personal_certification_step_final': '实名认证', 'act_c_personal_certification_step_first': '实名认证',
 'act_c_personal_certification_step_one': '实名认证', 'act_c_personal_certification_step_two': '实名认证',
 'act_c_protocol': '协议与条款', 'act_c_register_login': '注册登录', 'act_c_relationship_detail': '客户详情',
 'act_c_relationship_list': '客户关系', 'act_c_relationship_new': '新建客户', 'act_c_select_agent': '选择经纪人',
 'act_c_service_center': '服务中心', 'act_c_service_introduce': '服务介绍', 'act_c_setting': '设置',
 'act_c_settled_list': '入驻审核', 'act_c_talk_assistant_job_list': '沟通职位', 'act_c_talk_hr_changejob_list': '切换职位',
 'act_c_talk_setting': '聊天设置', 'act_cm_about_us': '关于我们', 'act_cm_gallery_browse': '图片浏览',
 'act_cm_global_login_step_one': '登录', 'act_cm_global_login_step_two': '输入验证码', 'act_cm_introduce_self': '自我介绍',
 'act_cm_preview_face': '人脸识别', 'act_cm_scan_result': '扫描结果', 'act_cm_wxlogin_bind_mobile': '绑定手机号',
 'act_personal_about_us': '关于我们', 'act_personal_advantage': '我的优势', 'act_personal_citycircle_main': '同城圈',
 'act_personal_condition_city': '选择城市', 'act_personal_condition_extra': '筛选', 'act_personal_cv': '我的简历',
 'act_personal_cv_browse': '简历预览', 'act_personal_filecv': '附件简历', 'act_personal_friend_register': '好友登记',
 'act_personal_friends_list': '我的好友', 'act_personal_gov_detail': '政务详情', 'act_personal_gov_list': '政务信息',
 'act_personal_introduce_self': '自我介绍', 'act_personal_inv': '邀请好友', 'act_personal_inv_entrance': '邀请好友',
 'act_personal_invlist': '邀请记录', 'act_personal_job_location_select': '选择地点', 'act_personal_jobdetail': '职位详情',
 'act_personal_jobidea_edit': '求职想法', 'act_personal_jobtalk': '沟通', 'act_personal_jobvideo': '求职视频',
 'act_personal_logout_stepone': '注销账号', 'act_personal_logout_steptwo': '注销账号',
 'act_personal_meeting_detail': '招聘会详情', 'act_personal_meeting_entrance': '招聘会',
 'act_personal_meeting_group_page': '招聘会', 'act_personal_meeting_job_list': '招聘会职位',
 'act_personal_meeting_list': '招聘会列表', 'act_personal_modifymobile_stepone': '修改手机号',
 'act_personal_modifymobile_steptwo': '修改手机号', 'act_personal_my_joblist': '我的职位',
 'act_personal_news_detail': '资讯详情', 'act_personal_parttime_jobdetail': '兼职详情',
 'act_personal_parttime_joblist': '兼职', 'act_personal_project_experience_edit': '项目经历',
 'act_personal_protocol': '协议与条款', 'act_personal_recommend_setting': '推荐设置', 'act_personal_registerlogin': '注册登录',
 'act_personal_search_people': '查找好友', 'act_personal_selfinfo': '个人信息', 'act_personal_setting': '设置',
 'act_personal_study_experience_edit': '教育经历', 'act_personal_talk_setting': '聊天设置',
 'act_personal_verifycode': '输入验证码', 'act_personal_work_experience_edit': '工作经历',
 'act_personal_wxbind_change': '微信绑定', 'activity_cm_appeal_main': '账号申诉', 'activity_cm_report_edit': '举报',
 'activity_cm_report_main': '举报', 'activity_cm_single_image': '图片', 'activity_cm_video_play': '视频',
 'activity_cm_webpage': '网页', 'fg_personal_msg': '消息', 'fg_personal_news': '资讯',
}


def code_set_texts():
    """Binding fields and ids that the app's code sets a text on: these get no fixed label."""
    code = ''.join(open(f, encoding='utf-8', errors='replace').read()
                   for f in glob.glob(f'{SRC}/**/*.java', recursive=True) if '/databinding/' not in f)
    return (set(re.findall(r'\.(\w+)\.(?:setText|setHint|append)\(', code)),
            set(re.findall(r'R(?:\.|\$)id\.(\w+)\s*,', code)))


def dialog_layouts():
    """Layouts that a dialog shows: by name, or inflated by a class that is a dialog."""
    names = set()
    for f in glob.glob(f'{SRC}/**/*.java', recursive=True):
        code = open(f, encoding='utf-8', errors='replace').read()
        if re.search(r'extends \w*(?:Dialog|Sheet|Popup)\w*\b', code) and '/databinding/' not in f:
            names |= {snake(b) for b in re.findall(r'\b(\w+)Binding\.inflate\(', code)}
            names |= set(re.findall(r'R\.layout\.(\w+)', code))
    return {n for n in names if not n.startswith('item_')}


def is_dialog(name):
    return ('dialog' in name or 'bottomsheet' in name or name.startswith(('picker_', 'layout_pop_'))
            or name in DIALOGS)


def code_set_images():
    """Binding fields, names and ids of the image views that the app's code fills (an image or a
    background set on them, or a picture loaded into them): these get a size but no placeholder."""
    code = ''.join(open(f, encoding='utf-8', errors='replace').read()
                   for f in glob.glob(f'{SRC}/**/*.java', recursive=True) if '/databinding/' not in f)
    names = set(re.findall(r'(\w+)\s*\.\s*set(?:Image|Background)\w*\(', code))
    names |= set(re.findall(r'\.into\(\s*(?:\([\w.<>]+\)\s*)?(?:[\w.]+\.)?(\w+)\s*\)', code))
    ids = set(re.findall(r'set(?:Image|Background)\w*\(\s*R\.id\.(\w+)', code))
    ids |= set(re.findall(r'\.into\([^;]*?R\.id\.(\w+)', code))
    ids |= {vid for name, vid in re.findall(r'(\w+) = [\w.]*?(?:findViewById|getView)\(R\.id\.(\w+)\)', code)
            if name in names}
    return names, ids


SET_FIELDS, SET_IDS = set(), set()
IMAGE_NAMES, IMAGE_IDS = set(), set()
DIALOGS = set()


def label_for(vid, var=None):
    if vid in SET_IDS or (var and var in SET_FIELDS):
        return None
    m = re.match(r'(?:tv|st|camera)_(\w+?)(_key)?$', vid)
    if m and m.group(1) in LABELS:
        return LABELS[m.group(1)] + ('：' if m.group(2) else '')
    return None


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


# image views: a size a finger can hit and, unless the code fills them, a placeholder drawable
# (build/gen-art.py writes drawable/cm_ph_KIND) by the first of the id's words found here
IMAGES = {'ImageView', 'AppCompatImageView', 'ShapeableImageView', 'CircleImageView', 'ImageButton',
          'AppCompatImageButton'}
PLACEHOLDERS = [(('arrow',), 'arrow', '24dp', '24dp'), (('del', 'clear', 'close', 'exit'), 'close', '32dp', '32dp'),
                (('add',), 'add', '64dp', '64dp'), (('share', 'copy'), 'share', '32dp', '32dp'),
                (('report',), 'report', '32dp', '32dp'), (('setting',), 'setting', '32dp', '32dp'),
                (('scan',), 'scan', '32dp', '32dp'), (('wx',), 'wechat', '48dp', '48dp'),
                (('edit', 'change', 'replacement', 'save'), 'edit', '32dp', '32dp'),
                (('play', 'video'), 'play', '48dp', '48dp'), (('location', 'map', 'nav', 'center'), 'location', '32dp', '32dp'),
                (('selected', 'select', 'status'), 'selected', '24dp', '24dp'),
                (('head', 'user', 'manager', 'logo', 'inv'), 'person', '48dp', '48dp'), (('icon',), 'icon', '32dp', '32dp'),
                (('banner', 'idview', 'idcard', 'authorize', 'photo', 'long', 'bg', 'mask', 'nodata', 'nomsg', 'cover',
                  'licence', 'license', 'contract', 'take1', 'take2', 'upload', 'frame', 'qrcode'),
                 'picture', 'match_parent', '96dp')]


def placeholder(vid):
    words = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', vid or '').lower().split('_')
    for keys, kind, w, h in PLACEHOLDERS:
        if any(word.endswith(k) for k in keys for word in words):
            return kind, w, h
    return 'icon', '32dp', '32dp'


# a view's start tag in a layout: its class, its attributes, its end ('/>' or '>')
ELEMENT = re.compile(r'<([\w.]+)((?:\s+[\w:]+="[^"]*")+)\s*(/>|>)')
# items of the lists that the code lays out in a row (a horizontal LinearLayoutManager)
IN_A_ROW = {'item_personal_citycircle_joined', 'item_personal_easyjobtype', 'item_c_company_photo',
            'item_personal_citycompany_info'}


def in_a_row(xml):
    """An item of a row is as wide as what it shows, a picture in it a tile, a line under it as wide as it."""
    def one(m):
        if simple(m.group(1)) == 'View':
            return m.group(0)
        wide = '96dp' if simple(m.group(1)) in IMAGES else 'wrap_content'
        return m.group(0).replace('android:layout_width="match_parent"', f'android:layout_width="{wide}"')
    return ELEMENT.sub(one, xml)


def with_placeholders(xml):
    """Gives each image view of a layout, written here or by hand, a size where it has none and,
    unless the code fills it, a placeholder image."""
    def one(m):
        el = m.group(0)
        if simple(m.group(1)) not in IMAGES:
            return el
        found = re.search(r'android:id="@\+id/(\w+)"', el)
        vid = found.group(1) if found else ''
        kind, w, h = placeholder(vid)
        el = el.replace('android:layout_width="wrap_content"', f'android:layout_width="{w}"', 1)
        el = el.replace('android:layout_height="wrap_content"', f'android:layout_height="{h}"', 1)
        filled = vid in IMAGE_IDS or VARS.get(vid) in IMAGE_NAMES
        if not filled and not re.search(r'android:(src|background)=|app:srcCompat=', el):
            ind = re.search(r'\n(\s+)android:', el).group(1)
            end = len(el) - len(m.group(3))
            el = (el[:end].rstrip() + f'\n{ind}android:src="@drawable/cm_ph_{kind}"'
                  + (' ' if m.group(3) == '/>' else '') + m.group(3))
        return el
    return ELEMENT.sub(one, xml)


def view_xml(vid, t, ind, in_cl, prev, extra_attrs=(), children=None, text=None):
    s = simple(t)
    w = 'wrap_content' if s in NARROW else 'match_parent'
    h = '200dp' if s in TALL else 'wrap_content'
    if s == 'View':  # a plain view fills its parent at wrap_content: a dot for a state, else a line
        dot = any(k in (vid or '') for k in ('point', 'status'))
        w, h = ('8dp', '8dp') if dot else (w, '1dp')
        if not any(x.startswith('android:background=') for x in extra_attrs):
            extra_attrs = tuple(extra_attrs) + (f'android:background="@color/{"bm_main_red" if dot else "page_normal_divider_f6"}"',)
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
    elif in_cl and s != 'Group':  # under the view before, unless EXTRA places it
        if not any(x.startswith('app:layout_constraintStart_') for x in extra_attrs):
            a.append('app:layout_constraintStart_toStartOf="parent"')
        if not any(x.startswith('app:layout_constraintTop_') for x in extra_attrs):
            a.append(f'app:layout_constraintTop_toBottomOf="@id/{prev}"' if prev
                     else 'app:layout_constraintTop_toTopOf="parent"')
    if (s == 'RadioGroup' or s == 'LinearLayout') and not any(x.startswith('android:orientation=') for x in extra_attrs):
        a.append('android:orientation="vertical"' if s == 'LinearLayout' else 'android:orientation="horizontal"')
    if text is None and s in TEXTUAL and vid and not any(x.startswith('android:text=') for x in extra_attrs):
        text = TEXTS.get(vid) or word_for(vid) or label_for(vid, VARS.get(vid))
    if text:
        a.append(f'android:text="{text}"')
    a += list(extra_attrs)
    sep = '\n' + ind + '    '
    head = f'{ind}<{tag(t)}{sep}' + sep.join(a)
    if children:
        return head + '>\n' + children + f'{ind}</{tag(t)}>\n'
    return head + ' />\n'


CONTAINERS = {'LinearLayout', 'ConstraintLayout', 'RelativeLayout', 'FrameLayout', 'LinearLayoutCompat', 'CardView'}


def nest(nodes, named):
    """Puts into each container (ll_/lin_/csl_/rl_/fl_NAME) the views that EXTRA names for it, else
    the views whose id is NAME (or NAME_key, _value, _summary) after its own prefix (lin_pass: tv_pass);
    a container left empty gets the word of its id, so that it shows what a tap on it does. A container
    type that EXTRA names (a class name) is put, without an id, where its first view stood, in the column or
    in the container that holds them (a LinearLayout lays them in a row). A name that is no id (not ASCII) is a fixed text put first in the container (in a
    ConstraintLayout on the same line as the views, which end at the right)."""
    for c in [n for n in nodes if simple(n[1]) in CONTAINERS and n[0] and not n[4]]:
        m = re.match(r'(?:ll|lin|csl|rl|fl)_(\w+)$', c[0])
        if c[0] in named:
            kids = [n for n in nodes if n[0] in named[c[0]]]
            beside = ('android:layout_width="wrap_content"', 'android:minWidth="104dp"')  # in a row: a label before its value
            texts = [[None, 'android.widget.TextView', beside if 'android:orientation="horizontal"' in c[2] else ROW, k, []]
                     for k in named[c[0]] if not k.isascii()]
        elif m:
            kids = [n for n in nodes if n is not c and n[0] and simple(n[1]) not in CONTAINERS
                    and re.match(rf'[a-zA-Z]+_{m.group(1)}(_key|_value|_summary)?$', n[0])]
        else:
            continue
        for k in kids:
            nodes.remove(k)
        if c[0] in named and texts and simple(c[1]) == 'ConstraintLayout':
            for k in kids:
                k[2] = tuple(k[2]) + ('android:gravity="end"',)
        kids = (texts if c[0] in named else []) + kids
        word = word_for(c[0]) or label_for('tv_' + m.group(1)) if m and not kids else None
        c[4] = kids or ([[None, 'android.widget.TextView', ('android:padding="12dp"',), word, []]] if word else [])
    for box, kids in named.items():
        if '.' in box:  # in the column, or in the container that holds its views
            within = next((c[4] for c in nodes if any(k[0] in kids for k in c[4])), nodes)
            kids = [n for n in within if n[0] in kids]
            row = ('android:orientation="horizontal"',) if simple(box) == 'LinearLayout' else ()
            within.insert(within.index(kids[0]), [None, box, row, None, kids])
            for k in kids:
                within.remove(k)


def refer(nodes):
    """A Group (group_NAME, csl_NAME_group) that names no views names its siblings that a container's
    NAME would take (img_nodata, tv_nodata for csl_nodata_group): it shows or hides what they show."""
    for g in [n for n in nodes if simple(n[1]) == 'Group' and n[0]]:
        m = re.match(r'(?:group_|csl_)(\w+?)(?:_group)?$', g[0])
        if not m or any(x.startswith('app:constraint_referenced_ids=') for x in g[2]):
            continue
        ids = [n[0] for n in nodes if n[0] and simple(n[1]) not in ('Group', 'Guideline')
               and re.match(rf'[a-zA-Z]+_{m.group(1)}(_key|_value|_summary)?$', n[0])]
        if ids:
            g[2] = tuple(g[2]) + (f'app:constraint_referenced_ids="{",".join(ids)}"',)


def arrange(items, named=None):
    """Nests radio buttons in their group, views in their container, a list in a following refresh
    layout and two groups in a swipe layout; returns [(id, type, attrs, text, [children])]."""
    nodes = [[vid, t, attrs, text, []] for vid, t, attrs, text in items]
    groups = [n for n in nodes if simple(n[1]) == 'RadioGroup']
    out = []
    for n in nodes:
        s = simple(n[1])
        if s == 'RadioButton' and groups:
            key = n[0].split('_', 1)[-1]
            own = [g for g in groups if g[0] == RADIO.get(n[0])]
            best = own[0] if own else max(
                groups, key=lambda g: len(os.path.commonprefix([g[0].split('_', 1)[-1], key])))
            best[4].append(n)
            continue
        out.append(n)
    nest(out, named or {})
    refer(out)
    res = list(out)
    lists = [n for n in out if simple(n[1]) in ('RecyclerView', 'RecyclerviewAtViewPager', 'NestedScrollView')]
    for n in out:  # a refresh layout holds one list as its content
        if simple(n[1]) == 'SmartRefreshLayout' and lists:
            n[4].append(lists.pop(0))
            res.remove(n[4][0])
    for sc in [n for n in res if simple(n[1]) in ('NestedScrollView', 'ScrollView') and not n[4]]:
        sc[4] = [[None, 'android.widget.LinearLayout', [], None, []]]  # a scroll view holds one child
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


# a word on (on a map: over) an icon that the user taps, saying what the tap does: a tap on the word lands on the icon
CAPTIONS = {'img_share': '分享', 'img_report': '举报', 'img_star': '收藏', 'img_zan': '点赞', 'img_baseinfo_edit': '编辑',
            'img_jobidea_edit': '编辑', 'img_work_experience': '添加工作经历', 'img_project_experience': '添加项目经历',
            'img_study_experience': '添加教育经历', 'img_cv_process': '更多操作', 'job_mapview': '点地图查看工作地点',
            'img_close': '关闭', 'img_save': '保存到相册', 'img_copy_url': '复制链接', 'img_inv_user': '邀请记录',
            'img_nav': '导航', 'img_my_location': '我的位置', 'img_arrow_left': '上一张', 'img_arrow_right': '下一张',
            'img_wx_login': '微信登录', 'img_add': '添加', 'img_number_del': '清除手机号', 'img_mobile_del': '清除手机号',
            'img_vcode_del': '清除验证码', 'img_et_del': '清除关键词', 'img_share_edit': '编辑', 'img_circle_exit': '退出',
            'img_citycircle_add': '添加', 'img_partTime_banner': '兼职', 'img_back': '返回', 'img_history_clear': '清空',
            # LAYOUT:ID, where the id's icon does something else in other layouts
            'act_personal_citycircle_main:img_setting': '管理', 'act_personal_jobvideo:img_video_play': '播放',
            'fg_personal_mine:img_scan': '扫码',
            'fg_personal_mine:img_setting': '设置', 'fg_personal_mine:img_userbg': '个人信息',
            'act_c_info_video:img_video_play': '播放', 'item_c_company_photo:img_video_play': '播放',
            'item_c_stuff_pic_add:img_add': '添加图片',
            'item_c_talk_other_job:img_change': '切换', 'act_c_service_introduce:long_img': '点图片联系我们咨询',
            # CooperationModeAct's modes 10, 20, 30 (as RelationShipDetailAct names them)
            'act_c_cooperationmode_step_one:img_mode1': '派遣&amp;外包（直接合作）',
            'act_c_cooperationmode_step_one:img_mode2': '代招（直接合作）',
            'act_c_cooperationmode_step_one:img_mode3': '代招（间接合作）',
            # CompanyMineFg (superseded by CompanyNewMineFg, whose words these are)
            'fg_c_mine:img_scan': '扫码', 'fg_c_mine:img_setting': '设置', 'fg_c_mine:img_show_mode': '夜间模式',
            'fg_c_mine:img_userbg': '招聘者信息'}
# icons that are buttons, dark (their placeholder, or a background the layout gives), their word written on them in
# white; the others are made so: a dark label (drawable/cm_ph_word) as wide as their picture (at its start) and word
WORD_ON = {'img_circle_exit', 'img_arrow_left', 'img_arrow_right', 'img_video_play'}
LAYOUT = ''  # the layout being written


def caption_of(vid):
    return CAPTIONS.get(f'{LAYOUT}:{vid}', CAPTIONS.get(vid))


def word_width(word):
    """The dp a word's label takes: 14sp a character (8 a narrow one) and its label's padding."""
    return sum(14 if ord(c) > 0x2000 else 8 for c in word.replace('&amp;', '&')) + 12


def attr(attrs, name, default=None):
    return next((a.split('"')[1] for a in attrs if a.startswith(name + '=')), default)


def worded(vid, t, attrs):
    """An icon with its word on it: a dark label as wide as its picture (at its start) and its word (a wide one keeps
    its width, its word in its middle, and shows no placeholder)."""
    if not caption_of(vid) or simple(t) not in IMAGES or vid in WORD_ON:
        return tuple(attrs)
    kind, w, h = placeholder(vid)
    w, h = (x if x != 'wrap_content' else d for x, d in ((attr(attrs, 'android:layout_width', w), w),
                                                          (attr(attrs, 'android:layout_height', h), h)))
    attrs = tuple(a for a in attrs if not a.startswith('android:background=')) + ('android:background="@drawable/cm_ph_word"',)
    if not (w.endswith('dp') and w != '0dp' and h.endswith('dp')):
        return attrs
    word = word_width(caption_of(vid))
    filled = vid in IMAGE_IDS or VARS.get(vid) in IMAGE_NAMES or attr(attrs, 'android:src') or attr(attrs, 'app:srcCompat')
    return tuple(a for a in attrs if not a.startswith(('android:layout_width=', 'android:layout_height='))) + (
        f'android:layout_width="{int(w[:-2]) + word}dp"', f'android:layout_height="{h}"', f'android:paddingEnd="{word}dp"') + (
        () if filled else (f'android:src="@drawable/cm_ph_{kind}"',))


def caption(vid, t, ind, in_cl, cid=None, attrs=()):
    """The word on its icon, in a ConstraintLayout as big as the icon (held by its four sides, after its picture): it
    has no size, and does not show, while the code hides the icon (GONE). A tall view's word stands over its top left;
    over a map, at its bottom edge: clear of the marker the map centres (and of its mask, top left)."""
    if simple(t) in TALL:
        at = ('android:layout_width="wrap_content"', 'android:padding="4dp"') + (
            (f'app:layout_constraintStart_toStartOf="@id/{vid}"', f'app:layout_constraintTop_toTopOf="@id/{vid}"') if in_cl
            else ('android:layout_gravity="bottom"',))
    else:
        picture = attr(attrs, 'android:paddingEnd') and attr(attrs, 'android:layout_height')  # the word after it
        at = ('android:layout_width="0dp"', 'android:layout_height="0dp"', 'android:gravity="center"', 'android:maxLines="1"',
              'android:textColor="@color/white_ff"') + ((f'android:paddingStart="{picture}"',) if picture else ()) + tuple(
            f'app:layout_constraint{a}_to{a}Of="@id/{vid}"' for a in ('Start', 'End', 'Top', 'Bottom'))
    return view_xml(cid, 'android.widget.TextView', ind, False, None, at, text=caption_of(vid))


def render_children(nodes, ind, in_cl):
    out, prev = '', None
    grouped = set()  # icons that a Group shows or hides: their word (with an id of its own) goes with them
    for g in [n for n in nodes if simple(n[1]) == 'Group']:
        ids = next((a.split('"')[1].split(',') for a in g[2] if a.startswith('app:constraint_referenced_ids=')), [])
        words = [i for i in ids if caption_of(i) and any(n[0] == i and simple(n[1]) in IMAGES | TALL for n in nodes)]
        if words:
            put(g, 'app:constraint_referenced_ids="%s"' % ','.join(ids + [i + '_word' for i in words]))
            grouped |= set(words)
    for vid, t, attrs, text, kids in nodes:
        if in_cl and attrs == ROW_ATTRS and not vid:
            row, prev = row_in_cl(kids, ind, prev)
            out += row
            continue
        kid_cl = simple(t) == 'ConstraintLayout'
        inner = render_children(kids, ind + '    ', kid_cl) if kids else None
        attrs = worded(vid, t, attrs)
        if caption_of(vid) and simple(t) in IMAGES and not in_cl:  # the icon and its word in a box of their own
            box = 'match_parent' if attr(attrs, 'android:layout_width', placeholder(vid)[1]) == 'match_parent' else 'wrap_content'
            out += view_xml(None, CL, ind, False, None, (f'android:layout_width="{box}"',),
                            view_xml(vid, t, ind + '    ', True, None, attrs, inner, text)
                            + caption(vid, t, ind + '    ', True, vid + '_word' if vid in grouped else None, attrs))
        else:
            out += view_xml(vid, t, ind, in_cl, prev, attrs, inner, text)
            if caption_of(vid) and simple(t) in IMAGES | TALL:
                out += caption(vid, t, ind, in_cl, vid + '_word' if vid in grouped else None, attrs)
        if vid and simple(t) not in ('Group', 'Guideline'):
            prev = vid
    return out


# Forms: each label (st_X, tv_X_key) on one row with the value it names (tv_X_value, tv_X, et_X, the radio
# group rg_X) and that value's arrow, the rows in the order a form asks (label keys as in LABELS; the
# others follow in their order), a plain divider under each; a section title (tv_X) on one row with its
# add button (img_X) above its list (recy_X). A value that starts empty shows a hint of what goes there.
FORM = ['name', 'realname', 'personal_name', 'sexy', 'age', 'army', 'mobile', 'vcode', 'id_number', 'idcard',
        'id_number_pic', 'email', 'position', 'jointime', 'wx', 'city', 'worktime',
        'company_name', 'company_easyname', 'company_industry', 'company_size', 'company_financing', 'license',
        'authorize', 'job_name', 'type_work', 'expect_job', 'salary_type', 'salary_value', 'workplace_value',
        'fuli_value', 'valid_date', 'summary_value', 'price_set', 'settle_type', 'place_set', 'type_job',
        'category_job', 'industry_job', 'city_job', 'salary_job', 'school_name', 'specialized_name', 'project_name',
        'industry', 'position_type', 'salary', 'education_time', 'start_time', 'injob_time', 'end_time', 'outjob_time',
        'project_summary', 'work_summary', 'service_connect', 'connect_people', 'connect_mobile', 'connect',
        'assist', 'exposed', 'recommend', 'content', 'work_experience', 'project_experience', 'study_experience']
# a label whose value the id does not name
VALUE_OF = {'sexy': 'rg_gender', 'realname': 'et_name', 'id_number': 'et_idnumber', 'address_job': 'et_address',
            'education_time': 'tv_education', 'license': 'img_license', 'authorize': 'img_authorize',
            'agent_mode': 'tv_mode_name'}
# a field's button that the id does not name (CompanyCertificationStepOneAct's search of the company's name), or
# what the code writes beside it (layout:field; JobAddEditAct counts the job name's characters)
BUTTON_OF = {'et_company_name': 'tv_search', 'act_c_job_addedit:et_job_name': 'tv_name_limit'}
# what a hint asks for where LABELS has no name (id without its et_/tv_ prefix)
HINT_NAMES = {'phonenumber': '手机号', 'idnumber': '身份证号', 'area': '所在地区', 'search': '关键词',
              'reason': '原因', 'input_place': '详细地址', 'education': '学历'}
CLICKED = {}  # layout -> ids of its views that the code of the classes binding it sets a click on


def code_clicks(bindings):
    files = [open(f, encoding='utf-8', errors='replace').read()
             for f in glob.glob(f'{SRC}/**/*.java', recursive=True) if '/databinding/' not in f]
    out = {}
    for b in bindings:
        code = ''.join(t for t in files if re.search(r'\b%s\b|R\.layout\.%s\b' % (b['cls'], b['layout']), t))
        names = (set(re.findall(r'(\w+)\s*\.\s*setOnClickListener\(', code))
                 | set(re.findall(r'throttleClick\(\s*(?:[\w.]*\.)?(\w+)\s*,', code)))
        out[b['layout']] = {vid for vid, _, var in b['items'] if var in names}
    return out


def row_lists():
    """Binding fields and names of the lists that the code lays out in a row (a horizontal manager)."""
    code = ''.join(open(f, encoding='utf-8', errors='replace').read()
                   for f in glob.glob(f'{SRC}/**/*.java', recursive=True) if '/databinding/' not in f)
    managers = set(re.findall(r'(\w+)\s*=\s*new \w*LayoutManager\([^;]*HORIZONTAL', code))
    return {m.group(1) for m in re.finditer(r'(\w+)\.setLayoutManager\(\s*(new \w*LayoutManager\([^;]*HORIZONTAL|\w+\s*\))',
                                            code) if 'HORIZONTAL' in m.group(2) or m.group(2)[:-1].strip() in managers}


ROW_LISTS = set()
HIDDEN = set()  # binding fields and view names that the code shows or hides


def put(n, *attrs):
    """Sets attributes on a node, in place of the ones of the same name."""
    names = {a.split('=')[0] for a in attrs}
    n[2] = tuple(a for a in n[2] if a.split('=')[0] not in names) + attrs


def value_of(label, ids):
    m = re.match(r'st_(\w+)$', label or '') or re.match(r'tv_(\w+)_key$', label or '')
    if not m:
        return None
    x = m.group(1)
    fixed = label_for(f'tv_{x}', VARS.get(f'tv_{x}')) or word_for(f'tv_{x}')  # tv_X a button, not a value
    for v in (VALUE_OF.get(x), f'tv_{x}_value', None if fixed else f'tv_{x}', f'et_{x}', f'et_{x}_value', f'tv_{x}', f'rg_{x}',
              'rg_' + x.split('_')[0]):
        if v in ids and v != label:
            return v
    return None


ROW_ATTRS = ('android:orientation="horizontal"', 'android:gravity="center_vertical"')


def row_node(kids):
    return [None, 'android.widget.LinearLayout', ROW_ATTRS, None, kids]


def row_in_cl(kids, ind, prev):
    """A row in a ConstraintLayout: its views side by side, held by constraints (no container, so that
    the views keep their parent); the first widened view is under the view before, the others beside it,
    an icon's word on the icon."""
    wide = [k for k in kids if 'android:layout_width="0dp"' in k[2] and VARS.get(k[0]) not in HIDDEN]
    anchor = wide[0] if wide else kids[0]  # a value the code may hide holds no row: its label does
    out = ''
    for i, (vid, t, attrs, text, sub) in enumerate(kids):
        a = [x for x in attrs if not x.startswith('android:layout_weight=')]
        before = 'app:layout_constraintStart_toEndOf="@+id/%s"' % kids[i - 1][0] if i else 'app:layout_constraintStart_toStartOf="parent"'
        after = ('app:layout_constraintEnd_toStartOf="@+id/%s"' % kids[i + 1][0] if i + 1 < len(kids)
                 else 'app:layout_constraintEnd_toEndOf="parent"')
        a += [before, after] if k_wide(attrs) else [before] if kids.index(anchor) >= i else [after]
        if vid == anchor[0]:
            a.append('app:layout_constraintTop_toBottomOf="@+id/%s"' % prev if prev else 'app:layout_constraintTop_toTopOf="parent"')
        else:
            a += ['app:layout_constraintTop_toTopOf="@+id/%s"' % anchor[0], 'app:layout_constraintBottom_toBottomOf="@+id/%s"' % anchor[0]]
        inner = render_children(sub, ind + '    ', simple(t) == 'ConstraintLayout') if sub else None
        a = worded(vid, t, a)
        out += view_xml(vid, t, ind, False, None, a, inner, text)
        if caption_of(vid) and simple(t) in IMAGES:  # an icon has its word on it
            out += caption(vid, t, ind, True, None, a)
    return out, anchor[0]


def side_by_side(nodes, row):
    """Lays the views named in row (EXTRA's 'rows') side by side where the first of them stood, in its
    container or not, each as wide as what it shows unless its attributes say otherwise."""
    for n in nodes:
        if n[0] == row[0]:
            kids = [k for v in row for k in nodes if k[0] == v]
            for k in kids:
                if not any(a.startswith('android:layout_width=') for a in k[2]):
                    put(k, 'android:layout_width="wrap_content"')
            nodes.insert(nodes.index(n), row_node(kids))
            for k in kids:
                nodes.remove(k)
            return True
        if n[4] and side_by_side(n[4], row):
            return True
    return False


def k_wide(attrs):
    return 'android:layout_width="0dp"' in attrs


def form_rows(nodes, item, clicked):
    """Puts each label of this column (and of its containers') on one row with its value and arrow (and under the
    row the views that EXTRA's 'under' names for the value: what the code shows for the value picked), each
    section title with its add button above its list, and left/right pictures side by side; an item's
    actions (and the containers that hold them) come last. Returns whether this column holds actions."""
    holders = [n for n in nodes if n[4] and simple(n[1]) != 'RadioGroup' and form_rows(n[4], item, clicked)]
    ids = {n[0]: n for n in nodes if n[0]}
    pad = 'android:padding="%s"' % ('0dp' if item else '12dp')
    rows, used = [], set()
    for n in nodes:
        v = value_of(n[0], ids)
        sec = re.match(r'tv_(\w+)$', n[0] or '')
        if v and v not in used:
            x = re.sub(r'^(st|tv)_|_key$', '', n[0])
            arrows = [a for a in nodes if a[0] and 'arrow' in a[0].split('_') and a[0] not in used
                      and set(a[0].split('_')) & (set(x.split('_')) - {'value', 'key'})][:1]
            arrows += [a for a in nodes if (v.startswith('et_') and a[0] in ('tv_' + x, BUTTON_OF.get(f'{LAYOUT}:{v}', BUTTON_OF.get(v))) or v.startswith('img_') and a[0] == 'tv_' + x)
                       and a[0] not in used]  # its button; beside a picture, the picture's word
            for a in arrows:
                put(a, 'android:layout_width="wrap_content"')
            put(n, 'android:layout_width="wrap_content"', 'android:minWidth="%s"' % ('64dp' if item else '104dp'), pad)
            put(ids[v], 'android:layout_width="0dp"', 'android:layout_weight="1"',
                *((pad,) if simple(ids[v][1]) != 'RadioGroup' else ()))
            below = [ids[u] for u in EXTRA.get(LAYOUT, {}).get('under', {}).get(v, ()) if u in ids and u not in used]
            rows.append((x, [row_node([n, ids[v]] + arrows)] + below))
            used |= {n[0], v} | {a[0] for a in arrows} | {u[0] for u in below}
        elif sec and 'recy_' + sec.group(1) in ids and simple(n[1]) in TEXTUAL:
            add = [a for a in nodes if a[0] == 'img_' + sec.group(1)]
            put(n, 'android:layout_width="0dp"', 'android:layout_weight="1"', pad)
            rows.append((sec.group(1), [row_node([n] + add), ids['recy_' + sec.group(1)]]))
            used |= {n[0], 'recy_' + sec.group(1)} | {a[0] for a in add}
    pairs = []
    for n in nodes:  # left/right pictures side by side (an item's all on one row, as tiles)
        m = re.match(r'(.*)left(.*)$', n[0] or '')
        other = ids.get(m.group(1) + 'right' + m.group(2)) if m else None
        if other and simple(n[1]) in IMAGES and n[0] not in used and other[0] not in used:
            for k in (n, other):
                put(k, 'android:layout_width="0dp"', 'android:layout_weight="1"', *(('android:layout_height="64dp"',) if item else ()))
            pairs.append([n, other])
            used |= {n[0], other[0]}
    rows += [(None, [row_node(sum(pairs, []))])] if item and pairs else [(None, [row_node(p)]) for p in pairs]
    acts = [n for n in nodes if item and n[0] in clicked and re.match(r'(ll|lin)_', n[0]) and n[0] not in used]
    if len(acts) > 1:  # an item's actions side by side, under what they act on
        for k in acts:
            put(k, 'android:layout_width="0dp"', 'android:layout_weight="1"')
        used |= {k[0] for k in acts}
    tail = ([row_node(acts)] if len(acts) > 1 else acts) + [h for h in holders if h not in acts]
    if not rows and not tail:
        return False
    order = sorted(rows, key=lambda r: FORM.index(r[0]) if r[0] in FORM else len(FORM))
    lines = [n for n in nodes if re.match(r'divider\d*$', n[0] or '') and n[0] not in used]
    block = []
    for _, r in order:
        block += r + lines[:1]
        lines = lines[1:]
    block_ids = {n[0] for n in block}
    rest = [n for n in nodes if (n[0] not in used and n[0] not in block_ids or n[0] is None) and n not in acts + holders]
    at = 0 if item else next(i for i, n in enumerate(nodes) if n[0] in used)
    first = len([n for n in nodes[:at] if n in rest])
    nodes[:] = rest[:first] + block + rest[first:] + tail
    return bool(acts or holders)


def with_hints(nodes, clicked, box=None):
    """A value the user picks (the code sets it; a tap on it in its form row, or on its namesake
    container ll_X, opens a picker) shows 请选择 while it is empty, a field 请输入 and what goes into it,
    unless the layout gives it a text or hint."""
    for n in nodes:
        vid, s = n[0] or '', simple(n[1])
        if n[4]:
            with_hints(n[4], clicked, n)
        if any(a.startswith(('android:hint=', 'android:text=')) for a in n[2]) or n[3]:
            continue
        x = re.sub(r'^(et|tv)_|_value$', '', vid)
        name = (HINT_NAMES.get(x) or LABELS.get(x) or '').rstrip('：')
        row = box and box[2] == ROW_ATTRS and (box[4][0][0] or '').startswith('st_') and vid in clicked
        own = box and box[0] in clicked and re.sub(r'^(ll|lin)_', '', box[0] or '') == x
        if s in ('EditText', 'AppCompatEditText'):
            put(n, f'android:hint="请输入{name}"')
        elif (s in TEXTUAL and (row or own) and (vid in SET_IDS or VARS.get(vid) in SET_FIELDS)
              and not (TEXTS.get(vid) or word_for(vid))):
            put(n, f'android:hint="请选择{name}"')


def lists_below(nodes, keep=()):
    """Title bar first, then the views that act on the lists, the lists last (a list laid out in a row
    stays with the controls; pages under tabs count as a list); returns the last list."""
    tabs = any(simple(n[1]) == 'TabLayout' for n in nodes)
    lists = [n for n in nodes if n[0] not in keep and VARS.get(n[0]) not in ROW_LISTS and n[0] not in ROW_LISTS and (
        simple(n[1]) in ('RecyclerView', 'RecyclerviewAtViewPager', 'SmartRefreshLayout', 'ListView')
        or tabs and simple(n[1]) in ('ViewPager', 'ViewPager2'))]
    titles = [n for n in nodes if simple(n[1]) == 'TitleView']
    for n in nodes:  # tabs keep their words on one line, the row of tabs scrolls
        if simple(n[1]) == 'TabLayout':
            put(n, 'app:tabMode="scrollable"')
    nodes[:] = titles + [n for n in nodes if n not in titles and n not in lists] + lists
    return lists[-1] if lists else None


NS = ('xmlns:android="http://schemas.android.com/apk/res/android"',
      'xmlns:app="http://schemas.android.com/apk/res-auto"')


def layout_xml(layout, root, root_id, items, root_attrs=()):
    """items: [(id, type, attrs, text)]"""
    global LAYOUT
    LAYOUT = layout
    s = simple(root)
    named = EXTRA.get(layout, {}).get('nest')
    item_like = layout.startswith(('item_', 'stub_', 'picker_')) or 'dialog' in layout or 'bottomsheet' in layout
    if is_dialog(layout) and not any(x.startswith('android:background=') for x in root_attrs):
        root_attrs = tuple(root_attrs) + ('android:background="@color/page_bg_white"',)  # over the screen below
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
    nodes = arrange(items, named)
    for row in EXTRA.get(layout, {}).get('rows', ()):
        side_by_side(nodes, row)
    form_rows(nodes, layout.startswith('item_'), CLICKED.get(layout, set()))
    with_hints(nodes, set() if layout.startswith('item_') else CLICKED.get(layout, set()))
    if scrolls(layout, root, items):
        return head + '>\n' + scroll_body(nodes, s, EXTRA.get(layout, {}).get('over', ())) + '</' + tag(root) + '>\n'
    fill = None if item_like else lists_below(nodes)
    if fill:  # the last list takes the height that is left
        put(fill, 'android:layout_height="0dp"', *(('app:layout_constraintBottom_toBottomOf="parent"',)
                                                  if s == 'ConstraintLayout' else ('android:layout_weight="1"',)))
        for k in fill[4]:
            put(k, 'android:layout_height="match_parent"')
    if s in ('ConstraintLayout', 'TitleView'):
        body = render_children(nodes, '    ', True)
    elif s == 'LinearLayout':
        body = render_children(nodes, '    ', False)
    else:  # one content child that holds the views in a column
        inner = render_children(nodes, '        ', False)
        body = ('    <LinearLayout\n        android:layout_width="match_parent"\n'
                f'        android:layout_height="{"match_parent" if fill else "wrap_content"}"\n        android:orientation="vertical">\n'
                + inner + '    </LinearLayout>\n')
    return head + '>\n' + body + '</' + tag(root) + '>\n'


# a screen with one of these is a paged list, or pages under tabs: its list or pages scroll
NO_SCROLL = {'SmartRefreshLayout', 'SwipeLayout', 'ListView'}


def scrolls(layout, root, items):
    """A screen scrolls, so that no view of it lies below the window: its views go into a scroll
    view (a list in it shows all its rows, a pager is a banner), unless a paged list or pages of it
    scroll instead."""
    kinds = {simple(t) for _, t, _, _ in items}
    return (layout.startswith(('act_', 'activity_', 'fg_')) and not is_dialog(layout)
            and simple(root) in ('ConstraintLayout', 'LinearLayout', 'FrameLayout', 'RelativeLayout', 'SmartRefreshLayout')
            and not kinds & NO_SCROLL and not ('TabLayout' in kinds and kinds & {'ViewPager', 'ViewPager2'}))


def scroll_body(nodes, s, over=()):
    """In a ConstraintLayout or LinearLayout the screen's title stays on top; the other views go, in a
    parent of the root's kind (so that their layout params stay), into the screen's own empty scroll
    view if it has one, else a new one, that fills the rest. A view that the code shows in place of the
    page (over, in a ConstraintLayout) fills the page below the title bar, opaque, above the scroll view,
    and takes the taps that land on it."""
    titles = [n for n in nodes if simple(n[1]) == 'TitleView'] if s in ('ConstraintLayout', 'LinearLayout') else []
    own = [n for n in nodes if simple(n[1]) in ('NestedScrollView', 'ScrollView') and len(n[4]) == 1 and n[4][0][0] is None
           and not n[4][0][4]][:1]
    covers = [n for n in nodes if n[0] in over] if s == 'ConstraintLayout' else []
    for n in covers:
        put(n, 'android:layout_height="0dp"', 'app:layout_constraintStart_toStartOf="parent"',
            'app:layout_constraintTop_toBottomOf="@id/%s"' % titles[0][0] if titles else 'app:layout_constraintTop_toTopOf="parent"',
            'app:layout_constraintBottom_toBottomOf="parent"', 'android:background="@color/page_bg_white"',
            'android:clickable="true"', 'android:focusable="true"')
    rest = [n for n in nodes if n not in titles + own + covers]
    if s == 'SmartRefreshLayout':  # a paged list of one page: its controls above its lists
        lists_below(rest)
    in_cl = s == 'ConstraintLayout'
    inner = 'androidx.constraintlayout.widget.ConstraintLayout' if in_cl else 'android.widget.LinearLayout'
    place = (('android:layout_height="0dp"', 'app:layout_constraintBottom_toBottomOf="parent"') if in_cl
             else ('android:layout_height="0dp"', 'android:layout_weight="1"') if s == 'LinearLayout'
             else ('android:layout_height="match_parent"',))
    sv = own[0] if own else [None, 'androidx.core.widget.NestedScrollView', (), None, []]
    sv[2] = tuple(a for a in sv[2] if not a.startswith('android:layout_height=')) + place
    sv[4] = [[None, inner, (), None, rest]]
    return render_children(titles + [sv] + covers, '    ', in_cl)


# Views that code other than the binding looks up in layouts whose binding is a stub (or that have no
# binding): layout -> (root type or None for the binding's, [(id, view class, text or None)]).
TV, ACTV = 'android.widget.TextView', 'androidx.appcompat.widget.AppCompatTextView'
ACIV, SIV = 'androidx.appcompat.widget.AppCompatImageView', 'com.google.android.material.imageview.ShapeableImageView'
V, ET, RL = 'android.view.View', 'android.widget.EditText', 'android.widget.RelativeLayout'
CL = 'androidx.constraintlayout.widget.ConstraintLayout'
VTV = 'com.bm.commonutil.view.text.VariableTextView'
LINE = 'android:layout_height="1dp"', 'android:background="@color/page_normal_divider_f6"'
ROW = ('android:padding="12dp"',)
# a title bar's menu word: TitleView writes it white unless the layout gives a colour, and the bar is white
MENU_WORD = ('app:title_menu_text_color="@color/bm_main_red"',)
WHEEL, SHARE = 'com.contrarywind.view.WheelView', ('android:layout_width="0dp"', 'android:layout_weight="1"')
# bottom sheets picked from: camera / gallery / video, cancel
SHEET_CANCEL = ('selectCancleTv', TV, '取消', *ROW)
INV_HINT = {'views': [('tv_inv_content', TV, None, *ROW), ('tv_inv_close', TV, '我知道了', *ROW)]}
HINT = {'views': [('tv_content', TV, None, *ROW), ('tv_close', TV, '我知道了', *ROW)]}
TAB = {'root_attrs': ('android:gravity="center"', 'android:padding="8dp"')}
SKELETON = {'root_attrs': ('android:minHeight="88dp"', 'android:background="@color/gray_skeleton"',
                           'android:layout_marginBottom="8dp"')}
SAY = lambda **words: {'attrs': {v: (f'android:text="{w}"',) for v, w in words.items()}}
ADD_TILE = ('android:src="@mipmap/cm_ic_dashline_add"',)
NOT_ADMIN = ('android:text="仅管理员可修改"', 'android:visibility="gone"')
SEARCH_KEY = ('android:inputType="text"', 'android:imeOptions="actionSearch"')  # a one-line field whose key searches
SEARCH_ROW = {'img_back': ('android:src="@mipmap/cm_ic_bar_back"',), 'et_search': ('android:layout_width="0dp"', *SEARCH_KEY)}
MENU = lambda *v: {'root': 'android.widget.LinearLayout', 'views': [(i, TV, w, *ROW) for i, w in v]}


def in_rows(order, **rows):
    """Rows lin_NAME, each holding its views side by side (its last text, what the row shows, taking
    the width that is left; the words before it as in a form row), placed with the views that order names
    (NAME for a row) in that order after the layout's other views."""
    words = [[k for k in kids if k.startswith('tv_')] for kids in rows.values()]
    return {'views': [(f'lin_{n}', 'android.widget.LinearLayout', None, *ROW_ATTRS) for n in rows],
            'nest': {f'lin_{n}': kids for n, kids in rows.items()},
            'attrs': {k: ('android:layout_width="0dp"', 'android:layout_weight="1"', *ROW) if k == ks[-1] else
                      ('android:layout_width="wrap_content"', 'android:minWidth="104dp"', *ROW) for ks in words for k in ks},
            'last': tuple(f'lin_{x}' if x in rows else x for x in order) + sum(rows.values(), ())}


def on_word(entry, *names):
    """The entry's rows NAME (in_rows: a word and its arrow) whose word alone the code taps: the word fills the
    row and its arrow lies on the word's end, so that a tap on the arrow lands on the word."""
    attrs = dict(entry['attrs'])
    for n in names:
        word, arrow = entry['nest'][f'lin_{n}']
        attrs[word] = tuple(a for a in attrs[word] if not a.startswith(('android:layout_width=', 'android:layout_weight=')))
        attrs[arrow] = ('android:layout_gravity="end|center_vertical"',)
    return {**entry, 'attrs': attrs, 'views': [(v, 'android.widget.FrameLayout', None) if v[4:] in names else (v, *rest)
                                               for v, *rest in entry['views']]}


def said(entry, **words):
    """The entry with these words on its views (as SAY gives them), after the views' other attributes."""
    attrs = entry.get('attrs', {})
    return {**entry, 'attrs': {**attrs, **{v: attrs.get(v, ()) + (f'android:text="{w}"',) for v, w in words.items()}}}


INFO_ROWS = in_rows(('info', 'introduce', 'photo', 'video'), **{x: (f'img_{x}_icon', f'tv_{x}_name', f'img_{x}_arrow')
                                                                for x in ('info', 'introduce', 'photo', 'video')})
JOB_PICKED = in_rows(('nature', 'experience', 'edu', 'tv_submit'), **{x: (f'tv_{x}', f'tv_{x}_value')
                                                                     for x in ('nature', 'experience', 'edu')})
EXTRA = {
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
    # the pickers' wheels (options1-3, PickerView takes them in that order) under their buttons or tabs; a
    # row without an id comes last in a ConstraintLayout (nothing after it could be placed under it)
    'picker_job_salary': {'views': [('tv_cancel', TV, '取消', *ROW), ('tv_ok', TV, '确定', *ROW),
                                    *((f'options{i}', WHEEL, None, *SHARE) for i in (1, 2)),
                                    ('tv_split2', TV, None, 'android:layout_width="wrap_content"', 'android:layout_gravity="center"'),
                                    ('options3', WHEEL, None, *SHARE)],
                          'nest': {'android.widget.LinearLayout': ('options1', 'options2', 'tv_split2', 'options3')}},
    'picker_job_publish': {'views': [('csl_job_worktype', CL, None), ('tv_worktype_value', VTV, None, *ROW),
                                     ('csl_job_year', CL, None), ('tv_year_value', VTV, None, *ROW),
                                     ('csl_job_edu', CL, None), ('tv_edu_value', VTV, None, *ROW),
                                     ('options1', WHEEL, None), ('tv_next', ACTV, '下一步', *ROW)],
                           'nest': {'csl_job_worktype': ('工作性质', 'tv_worktype_value'), 'csl_job_year': ('工作经验', 'tv_year_value'),
                                    'csl_job_edu': ('学历要求', 'tv_edu_value')}},
    'fg_personal_banneritem': {'root_attrs': ('android:layout_height="160dp"', 'android:scaleType="centerCrop"')},
    'item_c_position_tab': TAB,
    'item_c_relationship_tab': TAB,
    'item_c_skeleton_job_info': SKELETON,
    'item_c_skeleton_meeting_info': SKELETON,
    'item_personal_skeleton_job_info': SKELETON,
    'item_personal_skeleton_meeting_info': SKELETON,
    'item_c_default_logo': {'views': [('img_logo', ACIV, None, 'android:layout_width="64dp"', 'android:layout_height="64dp"'),
                                      ('img_selected', ACIV, None)]},
    # PersonalMineFg's function rows: icon, name, hint and arrow in one row, under the block that sets a group apart
    'item_personal_minefunction': {'nest': {'android.widget.LinearLayout': ('img_function_icon', 'tv_function_name',
                                                                            'tv_extra_summary', 'img_function_arrow')},
                                   'last': ('img_function_icon', 'tv_function_name', 'tv_extra_summary', 'img_function_arrow', 'space'),
                                   'attrs': {'tv_function_name': ('android:layout_width="0dp"', 'android:layout_weight="1"',
                                                                  'android:padding="12dp"'),
                                             'tv_extra_summary': ('android:layout_width="wrap_content"',)}},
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
    # the company page's job cards (as JOB_CARD): name and pay, the place, the tags in a row, the welfare
    **{name: {'root_attrs': ('android:padding="12dp"',),
              'views': [('tv_position', TV, None, 'android:layout_width="0dp"', 'android:layout_weight="1"',
                         'android:textSize="16sp"', 'android:textStyle="bold"'),
                        ('tv_salary', TV, None, 'android:textColor="@color/bm_main_red"'), ('tv_city', TV, None),
                        *((v, TV, None, 'android:padding="4dp"', 'android:layout_marginEnd="6dp"') for v in ('tv_type', 'tv_experience', 'tv_edu')),
                        ('tv_welfare', TV, None), ('divider', V, None, *LINE)],
              'rows': (('tv_position', 'tv_salary'), ('tv_type', 'tv_experience', 'tv_edu'))}
       for name in ('item_c_other_publish_job', 'item_c_recruitmentjob')},
    # the job cards of the feed and the fairs: the job's name and pay, then the company (its logo) and the
    # place, then the tags in a row, the welfare last
    **{name: {'root_attrs': ('android:padding="12dp"',),
              'last': ('tv_jobname', 'tv_jobtreatment', 'img_company_logo', 'tv_company_summary', 'tv_job_location', 'tv_distance',
                       'recy_jobtag', 'tv_welfare'),
              'rows': (('tv_jobname', 'tv_jobtreatment'), ('img_company_logo', 'tv_company_summary', 'tv_job_location', 'tv_distance')),
              'attrs': {'tv_jobname': ('android:layout_width="0dp"', 'android:textSize="16sp"', 'android:textStyle="bold"'),
                        'img_company_logo': ('android:layout_width="24dp"', 'android:layout_height="24dp"'),
                        'tv_company_summary': ('android:layout_width="0dp"', 'android:paddingStart="6dp"'),
                        'tv_job_location': ('android:paddingStart="6dp"',), 'tv_distance': ('android:paddingStart="6dp"',)}}
       for name in ('item_personal_new_jobcard', 'item_personal_recruit_job_info', 'item_personal_recruit_hot_job_info')},
    # a job's tags stand side by side (JobTagAdapter's FlexboxLayoutManager wraps them)
    'item_personal_jobtag': {'views': [('tv_jobtag', TV, None, 'android:padding="4dp"', 'android:layout_width="wrap_content"',
                                        'android:layout_marginEnd="6dp"')]},
    'item_c_location_city_search': {'views': [('tv_city_name', TV, None, *ROW)]},
    'item_c_parttime_bill_info': {'views': [('tv_personal_name_value', TV, None), ('tv_job_price_value', TV, None),
                                            ('tv_job_settleMethod_value', TV, None), ('tv_bill_price_value', TV, None),
                                            ('tv_bill_createTime_value', TV, None)]},
    'item_c_poi': {'views': [('tv_name', TV, None), ('tv_address', TV, None), ('img_selected', ACIV, None)]},
    'item_c_qcc_company_info': {'views': [('tv_name', TV, None, *ROW)]},
    'item_c_relation_company_info': {'views': [('tv_name', TV, None, *ROW)]},
    'item_c_recruit_info': {'views': [('tv_title', TV, None), ('tv_time', TV, None), ('tv_address', TV, None),
                                      ('tv_company', TV, None), ('tv_status', TV, None), ('tv_reason', TV, None),
                                      ('tv_apply', TV, None, 'android:textColor="@color/white_ff"')]},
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
    # the login screen's links to LicenceAct (/company/licence) and LicenseAct (/company/license), named as their pages
    'act_cm_global_login_step_one': {'attrs': {'tv_licence': ('android:text="营业执照"',), 'tv_license': ('android:text="许可证"',),
                                               # the agreement's check box in one row with the agreement, its label
                                               'lin_agreement': ('android:orientation="horizontal"', 'android:gravity="center_vertical"'),
                                               'cb_agree': ('android:text=""',),
                                               'tv_agreement_content': ('android:layout_width="0dp"', 'android:layout_weight="1"')},
                                     'nest': {'lin_agreement': ('cb_agree', 'tv_agreement_content')}},
    # SettingAct's and LoginTypeChoiceAct's tv_logout signs out (account cancelling is ProtocolMainAct's);
    # the settings' tv_protocol opens ProtocolMainAct, tv_type_value switches the role
    **{name: {'attrs': {'tv_logout': ('android:text="退出登录"',), 'tv_protocol': ('android:text="协议与条款"',),
                        'tv_type_value': (f'android:text="切换为{role}"',)}}
       for name, role in (('act_personal_setting', '招聘者'), ('act_c_setting', '求职者'), ('act_cm_login_type_choice', ''))},
    # words of the controls that the code leaves blank, from what a tap on them opens or does
    **{name: SAY(tv_contact='联系客服', tv_introduce='平台介绍') for name in ('act_cm_about_us', 'act_personal_about_us')},
    **{name: SAY(switch_msg='消息免打扰', switch_blacklist='加入黑名单')
       for name in ('act_c_talk_setting', 'act_personal_talk_setting')},
    'act_personal_recommend_setting': SAY(switch_recommend_job='个性化职位推荐'),
    # ScanResultAct: 确定 confirms the web login of the scanned code, 取消 refuses it
    'act_cm_scan_result': {**SAY(tv_hint='确认登录网页版'), 'last': ('tv_confirm', 'tv_cancel')},
    'act_personal_friend_register': SAY(tv_register='提交登记'),
    'act_personal_wxbind_change': SAY(tv_wx_hint='绑定或解绑微信'),
    'act_c_business_recommend': SAY(tv_hint='推荐说明', tv_new='新增商机'),
    # InfoEntranceAct: each entry its icon, its word (a tap opens it) and its arrow in a row
    'act_c_info_entrance': said(INFO_ROWS, tv_info_name='公司信息', tv_introduce_name='公司介绍', tv_photo_name='公司相册',
                                tv_video_name='公司视频'),
    # InfoDetailAct's rows, 保存 after them; the company screens show tv_not_admin only to a member who is not the admin
    'act_c_info_detail': {'attrs': {**SAY(tv_logo='更换LOGO', tv_financing='融资阶段', tv_industry='所属行业',
                                          tv_scale='公司规模')['attrs'], 'tv_not_admin': NOT_ADMIN}, 'last': ('tv_save',)},
    # OrderInfoAdapter writes the settlement time (or "-") under its word
    'item_c_order': SAY(tv_settlement_time='结算时间'),
    # FunctionAdapter's row (CompanyMineFg's): its icon, its word, a hint and its arrow
    'item_c_function': in_rows((), function=('img_function_icon', 'tv_function_name', 'tv_extra_summary', 'img_function_arrow')),
    **{name: {'attrs': {'tv_not_admin': NOT_ADMIN}}
       for name in ('act_c_info_photo', 'act_c_info_video', 'act_c_info_introduce_edit')},
    # LocationPoiListAct's title menu submits the batch of addresses
    'act_c_job_location_poilist': {'attrs': {'title_view': ('app:title_menu_text="提交"', *MENU_WORD)}},
    # the company's tab pages fill the screen below the tabs
    'act_c_introduce_browse': {'last': ('tablayout', 'introduce_pager'), 'attrs': {'divider': LINE, 'introduce_pager': (
        'android:layout_height="0dp"', 'app:layout_constraintBottom_toBottomOf="parent"')}},
    # a joined circle in CityCircleEntranceAct's row of circles: its exit button (shown while 管理 is on) above its name
    'item_personal_citycircle_joined': {'attrs': {'tv_circle_name': ('android:padding="8dp"',),
                                                  'img_circle_exit': ('android:layout_width="56dp"', 'android:layout_height="32dp"',
                                                                      'android:background="@color/bm_main_red"')}},
    # rows that a tap opens hold what they show (the other containers take the views named after them),
    # and the views that the code shows or hides with their container. CityCircleEntranceAct: the joined
    # circles with 添加 and 管理 under the title, then the circle's banner, introduction, notices, fairs and
    # companies, each section's label above its list and its "more" under it
    'act_personal_citycircle_main': {
        'nest': {'csl_joined': ('recy_joined_citycircle', 'img_citycircle_add', 'img_setting'),
                 'android.widget.LinearLayout': ('img_citycircle_add', 'img_setting'),
                 'csl_banner': ('banner_pager', 'indicator'),
                 'csl_gov_introduce': ('tv_gov_introduce_key', 'tv_introduce', 'img_introduce_nodata', 'gov_introduce_y'),
                 'csl_gov_info': ('tv_gov_info_key', 'csl_info_root', 'img_info_nodata', 'tv_info_more', 'gov_info_y'),
                 'csl_info_root': ('recy_info',),
                 'csl_gov_recruitment': ('tv_recruitment_key', 'csl_recruitment_root', 'img_recruitment_nodata',
                                         'tv_recruitment_more', 'gov_recruitment_y'),
                 'csl_recruitment_root': ('recy_recruitment',),
                 'csl_famous_company': ('tv_famous_company_key', 'recy_famous_company', 'famous_company_y')},
        'last': ('csl_joined', 'recy_joined_citycircle', 'img_citycircle_add', 'img_setting', 'csl_banner', 'banner_pager',
                 'indicator', 'csl_gov_introduce', 'tv_gov_introduce_key', 'tv_introduce', 'img_introduce_nodata',
                 'gov_introduce_y', 'csl_gov_info', 'tv_gov_info_key', 'csl_info_root', 'recy_info', 'img_info_nodata',
                 'tv_info_more', 'gov_info_y', 'csl_gov_recruitment', 'tv_recruitment_key', 'csl_recruitment_root',
                 'recy_recruitment', 'img_recruitment_nodata', 'tv_recruitment_more', 'gov_recruitment_y',
                 'csl_famous_company', 'tv_famous_company_key', 'recy_famous_company', 'famous_company_y'),
        'attrs': {**SAY(tv_gov_introduce_key='政务介绍', tv_gov_info_key='政务信息', tv_recruitment_key='招聘会',
                        tv_recruitment_more='更多招聘会', tv_famous_company_key='名企')['attrs'],
                  'img_citycircle_add': ('android:layout_width="32dp"', 'android:layout_height="32dp"')}},
    # ChoiceHeaderDialog sizes img_upload through ConstraintLayout.LayoutParams; the upload tiles show the add
    # image that the code puts back when an upload is dropped
    'dialog_c_choice_header': {'nest': {'androidx.constraintlayout.widget.ConstraintLayout': ('img_upload',)},
                               'attrs': {'img_upload': ADD_TILE}},
    **{name: {'attrs': {'img_upload_promise': ADD_TILE}}
       for name in ('act_c_cooperationmode_normal_proof', 'act_c_cooperationmode_special_proof')},
    # NewsDetailAct shows img_replacement only while a like is animated
    'act_personal_news_detail': {'attrs': {'img_replacement': ('android:visibility="gone"',)}},
    'item_c_settled_info': {'nest': {'lin_reject': ('tv_rejeet',)}},
    # CvAct: the name block first (the photo, the name, years of work, age and education), then the
    # strengths and the job intention (the job and pay, the city and industry; 编辑 opens its form), the
    # experiences, 预览简历 last
    'act_personal_cv': {'nest': {'csl_user_info': ('img_userhead', 'tv_username', 'tv_self_summary', 'img_baseinfo_edit'),
                                 'csl_job_idea': ('tv_job_idea_key', 'tv_job_idea_value', 'tv_job_city', 'img_jobidea_edit')},
                        'last': ('img_userhead', 'tv_username', 'tv_self_summary', 'img_baseinfo_edit', 'csl_advantage',
                                 'csl_job_idea', 'tv_job_idea_key', 'tv_job_idea_value', 'tv_job_city', 'img_jobidea_edit',
                                 'tv_work_experience', 'img_work_experience', 'recy_work_experience', 'divider2',
                                 'tv_project_experience', 'img_project_experience', 'recy_project_experience', 'divider3',
                                 'tv_study_experience', 'img_study_experience', 'recy_study_experience', 'divider4', 'tv_browse'),
                        'attrs': {'tv_browse': ('android:text="预览简历"', *ROW), 'tv_job_idea_key': ('android:text="求职意向："',),
                                  **{v: ROW for v in ('tv_username', 'tv_self_summary', 'tv_job_city', 'tv_advantage')}}},
    **{name: {'nest': {'csl_company_introduce': ('img_company_logo', 'tv_company_name', 'tv_company_base_info',
                                                 'img_company_arrow')}}
       for name in ('act_c_jobcard_detail', 'act_personal_jobdetail', 'act_personal_parttime_jobdetail')},
    # MeetingGroupPageAct shows the hot companies, the hot jobs and "more" only when the fair has them
    'act_personal_meeting_group_page': {'attrs': {v: ('android:visibility="gone"',) for v in ('lin_hot_company', 'lin_hot_job', 'tv_job_more')}},
    # RelationShipListAct's title menu opens the new-customer screen
    'act_c_relationship_list': {'attrs': {'title_view': ('app:title_menu_text="新建"', *MENU_WORD)}},
    # PersonalMsgFg's title menu retries the chat login, as 刷新 on the recruiter's message tab
    'fg_personal_msg': {'attrs': {'title_view': ('app:title_menu_text="刷新"', *MENU_WORD)}},
    # CooperationModeAct: three mode tiles; a tile's tick shows only once the mode is picked
    'act_c_cooperationmode_step_one': {'attrs': {
        **{f'img_mode{i}': ('android:layout_width="96dp"', 'android:layout_height="48dp"',
                            'android:background="@color/gray_frame_f5"') for i in (1, 2, 3)},
        **{f'img_select_mode{i}': ('android:layout_width="16dp"', 'android:layout_height="16dp"',
                                   'android:background="@color/bm_main_red"', 'android:visibility="gone"') for i in (1, 2, 3)}}},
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


GONE = ('android:visibility="gone"',)
# Containers the code shows, hides or taps hold what goes with them, the Groups it shows or hides name
# their views (where refer() can't tell them by name), and what the code shows only once it fills it
# starts gone: merged into EXTRA's entries.
HOLDS = {
    # FriendsListAct shows csl_authorize only for the one friend who authorised this account
    'act_personal_friends_list': {'nest': {'csl_authorize': ('tv_account_status', 'tv_authorize_hint', 'tv_authorize_name_mobile',
                                                             'tv_authorize_time', 'tv_function_hint', 'tv_unbind')},
                                  'attrs': {'tv_authorize_hint': ('android:text="授权"',)}},
    'act_c_connectme': {'nest': {'csl_select_content': ('tv_service_connect',), 'csl_input_content': ('et_content', 'tv_edit_limit')}},
    # NormalUploadProofAct: a tap on a contract slot picks its picture (the page of the contract that it
    # uploads as), a long press clears it
    'act_c_cooperationmode_normal_proof': {'nest': {f'lin_upload_contract{i}': (page, f'img_contract{i}') for i, page in
                                                    ((1, '合同签约日期页'), (2, '合同有效期页'), (3, '合作类型页'), (4, '委托职位页'))}},
    # VideoEditAct colours csl_top_hint by the audit's state; group_process: delete or upload another video
    'act_c_info_video': {'nest': {'csl_top_hint': ('img_hint', 'tv_hint'), 'csl_video': ('img_cover', 'img_video_play', 'av_video_loading')},
                         'attrs': {'group_hint': ('app:constraint_referenced_ids="csl_top_hint,hint_view"', *GONE),
                                   'group_process': ('app:constraint_referenced_ids="tv_del,tv_reupload"', *GONE)}},
    'act_personal_jobvideo': {'nest': {'csl_video': ('img_cover', 'img_video_play', 'av_video_loading')},
                              'attrs': {'group_process': ('app:constraint_referenced_ids="tv_del,tv_reupload"', *GONE)}},
    **{name: {'attrs': {'group_hint': ('app:constraint_referenced_ids="hint_view,img_hint,tv_hint"', *GONE)}}
       for name in ('act_c_info_detail', 'act_c_info_introduce_edit')},
    # a tap on the invite text edits it
    # the invite screens: the invite text and its 编辑, the posters with their 上一张/下一张, then what to do with them
    **{name: {'nest': {'csl_url': ('tv_inv_url', 'img_share_edit')},
              'last': ('tv_inv_url', 'img_share_edit', 'vp_main_pager', 'img_arrow_left', 'img_arrow_right', 'tv_copy_url',
                       'tv_download_hb', 'tv_inv_hint', 'tv_inv_list'),
              'attrs': {v: ('android:layout_height="40dp"', 'android:layout_margin="4dp"', 'android:background="@color/black_666"')
                        for v in ('img_arrow_left', 'img_arrow_right')}}
       for name in ('act_c_inv_entrance', 'act_personal_inv_entrance')},
    # JobAddEditAct: the hourly amount is typed in place of the picked range (the code shows one of the two), its
    # unit after it; the customer company row (a tap picks it) holds the company's name, its tag (自招 on red, a
    # cooperation on blue: white words) and its arrow; the mode row, which the code shows with divider11 for a
    # customer's job, its mode and arrow; the name's count stands in the name's row; the marquee the code never
    # fills takes no space; the pay (its range, or the hourly amount) under the row of 计薪方式 that it goes with
    'act_c_job_addedit': {'under': {'tv_salary_type': ('divider9', 'csl_group_salary_value')},
                          'nest': {'csl_group_salary_value': ('st_salary_value', 'tv_salary_value', 'et_salary_value',
                                                              'tv_salary_unit', 'img_salary_arrow'),
                                   'lin_agent': ('st_agent', 'tv_agent_name', 'tv_agent_status', 'img_agent_arrow'),
                                   'csl_agent_mode': ('st_agent_mode', 'tv_mode_name', 'img_mode_arrow', 'divider11'),
                                   **JOB_PICKED['nest']},
                          'views': JOB_PICKED['views'],
                          'last': ('st_salary_value', 'tv_salary_value', 'img_salary_arrow', 'et_salary_value', 'tv_salary_unit',
                                   'divider_agent', 'lin_agent', 'st_agent', 'tv_agent_name', 'tv_agent_status', 'img_agent_arrow',
                                   'csl_agent_mode', 'st_agent_mode', 'tv_mode_name', 'img_mode_arrow', 'divider11') + JOB_PICKED['last'],
                          'attrs': {**said(JOB_PICKED, st_type_work='职位类别', tv_nature='工作性质', tv_experience='经验要求',
                                           tv_edu='学历要求')['attrs'],
                                    'et_salary_value': ('android:layout_width="0dp"', 'android:padding="12dp"',
                                                        'app:layout_constraintStart_toStartOf="@id/tv_salary_value"',
                                                        'app:layout_constraintEnd_toStartOf="@id/tv_salary_unit"',
                                                        'app:layout_constraintTop_toTopOf="@id/tv_salary_value"',
                                                        'app:layout_constraintBottom_toBottomOf="@id/tv_salary_value"'),
                                    'tv_salary_unit': ('android:layout_width="wrap_content"', 'android:padding="12dp"',
                                                       'android:text="元/小时"', 'app:layout_constraintStart_toStartOf="parent"',
                                                       'app:layout_constraintEnd_toEndOf="parent"',
                                                       'app:layout_constraintHorizontal_bias="1"',
                                                       'app:layout_constraintTop_toTopOf="@id/tv_salary_value"',
                                                       'app:layout_constraintBottom_toBottomOf="@id/tv_salary_value"'),
                                    'lin_agent': ROW_ATTRS,
                                    'st_agent': ('android:layout_width="wrap_content"', 'android:minWidth="104dp"', *ROW,
                                                 'android:text="客户公司"'),
                                    'tv_agent_name': ('android:layout_width="0dp"', 'android:layout_weight="1"', *ROW),
                                    'tv_agent_status': ('android:layout_width="wrap_content"', 'android:paddingStart="4dp"',
                                                        'android:paddingEnd="4dp"', 'android:layout_marginEnd="8dp"',
                                                        'android:textColor="@color/white_ff"'),
                                    'st_agent_mode': ('android:text="聘用方式"',), 'tv_name_limit': ROW,
                                    'tv_hint': GONE}},
    # the job details: the map, the agency's note, the welfare tags, the part-time workplace (a tap opens
    # it), the managers; a job that has closed shows that in place of its details, over them; 举报, 分享
    # and 收藏 stand in one row (the code hides all three on a stopped job, and their words with them)
    **{name: {'nest': {'card_map': ('job_mapview', 'img_map_mask'), 'csl_job_agent': ('tv_agent', 'tv_agent_summary'),
                       'csl_job_welfare': ('tv_company_welfare', 'recy_welfare'), 'csl_manager_summary': ('tv_manager_key', 'recy_jobmanager'),
                       'csl_partTime_workPlace': ('tv_workPlace_key', 'tv_workPlace_value', 'img_workPlace_arrow'),
                       'csl_bottom_action': ('tv_talk', 'tv_signUp'), 'lin_status_error': ('该职位已关闭', 'tv_job_look'),
                       **({'csl_job_easyinfo': ('tv_jobname', 'tv_jobtreatment', 'tv_jobrequire'),
                           'csl_job_summary': ('tv_summary_key', 'tv_summary_value')} if name == 'act_personal_jobdetail' else {})},
              'attrs': {**{v: GONE for v in ('lin_status_error', 'csl_job_agent', 'csl_job_welfare', 'csl_manager_summary')
                           + (('card_map',) if name == 'act_c_jobcard_detail' else ())},
                        **{icon: (f'app:layout_constraintStart_toEndOf="@id/{before}"', 'android:layout_marginStart="48dp"',
                                  f'app:layout_constraintTop_toTopOf="@id/{before}"')
                           for icon, before in (('img_share', 'img_report'), ('img_star', 'img_share'))},
                        'tv_summary_key': ('android:text="职位描述"',),
                        **({'tv_job_name': ('android:layout_width="0dp"', 'android:textSize="16sp"', 'android:textStyle="bold"', *ROW),
                            **{v: ROW for v in ('tv_job_income', 'tv_recruitment')},
                            'tv_recruitment_time': ('android:layout_width="0dp"', 'android:paddingTop="12dp"', 'android:paddingBottom="12dp"'),
                            **{v: ('android:paddingStart="12dp"', 'android:paddingEnd="12dp"') for v in ('tv_job_settleMethod', 'tv_job_require', 'tv_valid_date')},
                            **{v: ('android:paddingStart="12dp"', 'android:paddingTop="12dp"', 'android:paddingBottom="12dp"',
                                   'android:paddingEnd="4dp"') for v in ('tv_browse_count', 'tv_apply_count', 'tv_collect_count')}}
                           if name == 'act_c_jobcard_detail' else {})},
              'over': ('lin_status_error',),
              # the job seeker's job detail: name, pay and status, then tags and description, workplace and map, company, actions
              **({'last': ('csl_job_easyinfo', 'tv_jobname', 'tv_jobtreatment', 'tv_jobrequire', 'recy_jobtag', 'csl_job_welfare',
                           'tv_company_welfare', 'recy_welfare', 'csl_job_summary', 'tv_summary_key', 'tv_summary_value', 'card_map',
                           'tv_address_more', 'csl_company_introduce', 'img_company_logo', 'tv_company_name', 'tv_company_base_info',
                           'img_company_arrow', 'tv_company_summary', 'csl_job_agent', 'csl_manager_summary', 'tv_manager_key',
                           'recy_jobmanager', 'img_report', 'img_share', 'img_star', 'tv_talk')} if name == 'act_personal_jobdetail' else {}),
              # the recruiter's job detail: name and pay, the requirements, the status (在招职位, published, valid until), the counts each before
              # its word (browsed 浏览 and saved 收藏, as the job's browseCount and collectCount; 投递 or 报名, the code's
              # own tv_apply_name), the description, the map, the company, 编辑, 刷新 and 停止
              **({'views': [('tv_browse_name', TV, '浏览'), ('tv_collect_name', TV, '收藏', 'android:layout_width="0dp"',
                                                                        'android:paddingTop="12dp"', 'android:paddingBottom="12dp"')],
                  'rows': (('tv_job_name', 'tv_job_income'), ('tv_recruitment', 'tv_recruitment_time'),
                           ('tv_browse_count', 'tv_browse_name', 'tv_apply_count', 'tv_apply_name', 'tv_collect_count', 'tv_collect_name')),
                  'last': ('csl_job_easyinfo', 'tv_job_name', 'tv_job_income', 'tv_job_settleMethod', 'tv_job_require', 'recy_jobtag',
                           'tv_recruitment', 'tv_recruitment_time', 'tv_valid_date', 'tv_browse_count', 'tv_browse_name', 'tv_apply_count',
                           'tv_apply_name', 'tv_collect_count', 'tv_collect_name', 'csl_job_welfare', 'tv_company_welfare', 'recy_welfare',
                           'csl_job_summary', 'tv_summary_key', 'tv_summary_value', 'csl_job_agent', 'csl_partTime_workPlace', 'card_map',
                           'tv_address_more', 'csl_company_introduce', 'img_company_logo', 'tv_company_name', 'tv_company_base_info',
                           'img_company_arrow', 'tv_company_summary', 'tv_edit', 'tv_refresh', 'tv_stop_open', 'csl_bottom_action')}
                 if name == 'act_c_jobcard_detail' else {}),
              # the part-time job detail: name, pay and settlement, the guarantee, the description, the workplace, the company, 举报 分享 收藏,
              # then 报名 and 立即沟通
              **({'last': ('tv_job_name', 'tv_job_income', 'tv_job_settleMethod', 'img_protect', 'tv_protect_title',
                           'tv_protect_sub_title', 'tv_summary_key', 'tv_summary_value', 'csl_partTime_workPlace',
                           'csl_company_introduce', 'img_company_logo', 'tv_company_name', 'tv_company_base_info', 'img_company_arrow',
                           'tv_company_summary', 'img_report', 'img_share', 'img_star', 'csl_bottom_action')}
                 if name == 'act_personal_parttime_jobdetail' else {})}
       for name in ('act_c_jobcard_detail', 'act_personal_jobdetail', 'act_personal_parttime_jobdetail')},
    # the first-use form: each row that opens a picker says what it asks; the questions (性别, 是否退役军人)
    # stand above their options, the options side by side
    'dialog_cm_fill_info': {'nest': {'ll_job_status': ('求职状态', 'tv_job_status'), 'll_birth': ('出生日期', 'tv_birth'),
                                     'll_join': ('参加工作时间', 'tv_join'),
                                     'androidx.appcompat.widget.LinearLayoutCompat': ('tv_sex_title', 'tv_sex_zero', 'tv_sex_one'),
                                     'android.widget.LinearLayout': ('tv_army_title', 'tv_army', 'tv_army_no')},
                            'views': [(v, TV, w, 'android:layout_width="wrap_content"', 'android:minWidth="104dp"')
                                      for v, w in (('tv_sex_title', '性别'), ('tv_army_title', '是否退役军人'))],
                            'attrs': {'tv_army': ('android:text="是"', *SHARE), 'tv_army_no': SHARE, 'tv_sex_zero': SHARE,
                                      'tv_sex_one': SHARE, **{v: ('android:orientation="horizontal"',) for v in ('ll_job_status', 'll_birth', 'll_join')}},
                            'last': ('tv_sex_title', 'tv_sex_zero', 'tv_sex_one', 'tv_army_title', 'tv_army', 'tv_army_no',
                                     'tv_skip', 'tv_submit', 'fl_picker')},
    'act_c_location_city_change': {'nest': {'csl_top_hint': ('tv_top_get_location',)}},
    # NewRelationShipAct searches the registry from the keyboard's search key
    'act_c_relationship_new': {'nest': {'lin_company_info': ('tv_name', 'tv_agent', 'tv_status', 'tv_area', 'tv_create_time', 'tv_register')},
                               'attrs': {'et_company_name': ('android:inputType="text"', 'android:imeOptions="actionSearch"')}},
    # CityCircleSearchAct: 返回 on top, then the field and 搜索
    'act_personal_citycircle_search': {'nest': {'csl_circle_hint': ('tv_circle_hint1', 'tv_circle1', 'img_arrow1', 'tv_circle_hint2',
                                                                    'tv_circle2', 'img_arrow2')},
                                       'last': ('et_search', 'tv_search', 'csl_circle_hint', 'divider1', 'recy_circle', 'tv_nodata'),
                                       'attrs': {'img_back': SEARCH_ROW['img_back']}},
    'act_personal_meeting_group_page': {'nest': {'lin_hot_job': ('hot_job_divider', 'recy_job', 'tv_job_more')}},
    # SearchPersonalAct shows the person found, with the code to send and the add button
    'act_personal_search_people': {'nest': {'csl_register_friend': ('csl_user_info', 'tv_hint', 'et_vcode', 'tv_vcode', 'tv_add'),
                                            'csl_user_info': ('img_head', 'tv_name', 'tv_mobile')},
                                   'attrs': {'et_search': ('android:hint="请输入好友手机号"',)}, 'last': ('csl_register_friend',)},
    # the job feed's top bar takes the status bar's height as padding; its condition tabs
    'fg_personal_new_position': {'nest': {'csl_root': ('tv_search',),
                                          'csl_top_condition': ('tv_hot', 'tv_new', 'tv_nearby', 'tv_more_city', 'tv_more_condition')},
                                 # the search on one row, the conditions on the next: 热门 最新, the city, 筛选 附近;
                                 # 筛选 until a filter is chosen (the code then writes 筛选·N)
                                 'rows': (('tv_hot', 'tv_new', 'tv_more_city', 'tv_more_condition', 'tv_nearby'),),
                                 'attrs': {'tv_search': ROW, 'tv_more_condition': ('android:text="筛选"', *ROW),
                                           'tv_more_city': ('android:layout_width="0dp"', 'android:gravity="end"', *ROW),
                                           **{v: ROW for v in ('tv_hot', 'tv_new', 'tv_nearby')}}},
    # swiped rows: the row a tap selects or edits, and the buttons the swipe shows
    'item_c_address': {'nest': {'csl_left_group': ('img_status', 'tv_address', 'tv_city', 'tv_browse'),
                                'csl_right_group': ('tv_edit', 'tv_del')}},
    'item_c_poi_browse': {'nest': {'csl_left_group': ('tv_name', 'tv_place', 'tv_browse'), 'csl_right_group': ('tv_del',)}},
    # the recruiter's job cards read as the job seeker's: the job's name, its 赏 and pay in a row (the full-time
    # card's row, lin_first_row, ends in its arrow), its tags, the recruiter's avatar and name in a row, the status in a
    # row (a tap on it opens the reason a job was rejected)
    **{name: {'root_attrs': ('android:padding="12dp"',),
              'nest': {'lin_first_row': ('tv_position_name', 'tv_shang', 'tv_salary', 'img_arrow'),
                       'lin_manager': ('img_manager', 'tv_manager_name'), 'lin_job_status': ('status_point', 'tv_status', 'tv_reject_hint')},
              'rows': (('tv_job_name', 'tv_shang', 'tv_job_income'),),
              'last': first + ('lin_manager', 'img_manager', 'tv_manager_name', 'lin_job_status', 'status_point', 'tv_status', 'tv_reject_hint'),
              'attrs': {**{v: ROW_ATTRS for v in ('lin_first_row', 'lin_manager', 'lin_job_status')},
                        **{v: ('android:layout_width="0dp"', 'android:layout_weight="1"', 'android:textSize="16sp"', 'android:textStyle="bold"')
                           for v in ('tv_position_name', 'tv_job_name')},
                        **{v: ('android:layout_width="wrap_content"', 'android:paddingStart="6dp"')
                           for v in ('tv_shang', 'tv_salary', 'tv_job_income', 'tv_status', 'tv_reject_hint')},
                        'img_manager': ('android:layout_width="24dp"', 'android:layout_height="24dp"'),
                        'img_arrow': ('android:layout_marginStart="6dp"',),
                        'tv_manager_name': ('android:layout_width="0dp"', 'android:layout_weight="1"', 'android:padding="6dp"')}}
       for name, first in (('item_c_jobcard', ('lin_first_row', 'tv_position_name', 'tv_shang', 'tv_salary', 'img_arrow', 'tv_job_require',
                                               'tv_agent')),
                           ('item_c_parttime_jobcard', ('tv_job_name', 'tv_shang', 'tv_job_income', 'tv_job_settleMethod', 'tv_job_address')))},
    # a friend: avatar, name and status in a row, then the tags in a row (age, experience, place, sex), then the actions
    'item_personal_friends_bar': {'nest': {'androidx.appcompat.widget.LinearLayoutCompat': ('img_user_head', 'tv_name_mobile',
                                                                                           'img_friend_status'),
                                           'csl_tag': ('tv_sex', 'tv_age', 'tv_experience', 'tv_location'),
                                           'android.widget.LinearLayout': ('tv_age', 'tv_experience', 'tv_location', 'tv_sex'),
                                           'lin_bottom_bar': ('lin_findwork', 'divider_v', 'lin_unbind'),
                                           'lin_single_unbind': ('解除绑定',)},
                                  'last': ('img_user_head', 'tv_name_mobile', 'img_friend_status', 'csl_tag', 'tv_age',
                                           'tv_experience', 'tv_location', 'tv_sex'),
                                  'attrs': {'tv_name_mobile': ('android:layout_width="0dp"', 'android:layout_weight="1"',
                                                               'android:padding="12dp"'),
                                            **{v: ('android:layout_width="wrap_content"', 'android:padding="4dp"')
                                               for v in ('tv_age', 'tv_experience', 'tv_location', 'tv_sex')}}},
    'act_c_company_certification_step_one': {'attrs': {'group_company_info': (
        'app:constraint_referenced_ids="st_company_easyname,et_company_easyname,st_company_financing,et_company_financing,'
        'st_company_industry,et_company_industry,st_company_size,et_company_size"',),
        # the upload tiles show the upload picture the code puts back on a reset; the name is searched from the keyboard too
        'img_license': ('android:src="@mipmap/cp_ic_photo_upload"',), 'img_authorize': ('android:src="@mipmap/cp_ic_photo_upload"',),
        # the labels name the tiles: the tiles' own words (no code shows them) stay gone
        'tv_license': GONE, 'tv_authorize': GONE, 'group_authorize': ('app:constraint_referenced_ids="st_authorize,img_authorize"',),
        'et_company_name': ('android:inputType="text"', 'android:imeOptions="actionSearch"')}},
    # the range's fields show for monthly pay only, in the place of the single price (which the code keeps, invisible);
    # the estimate (预计) of every pay type under the pay (st_job_name's word as the screen's own 请填写岗位名称 names
    # it; the job form's st_job_name is a value the code sets). Under each row what goes with it: the name's counter,
    # the price fields of the pay type and the estimate, the typed address or the picked point of the place type
    # (the code's defaults, hourly pay and no place, show neither the range nor a place); the description, its
    # counter, then 发布岗位 (csl_bottom_action)
    'act_c_job_parttime_publish': {'attrs': {
        'group_price_range': ('app:constraint_referenced_ids="et_price_low,et_price_high"', *GONE),
        'st_job_name': ('android:text="岗位名称"',),
        'tv_name_limit': ('android:text="0/20"', 'android:gravity="end"', 'android:paddingEnd="12dp"'),
        'tv_summary_limit': ('android:gravity="end"', 'android:paddingEnd="12dp"'),
        'et_price_single': ('android:layout_width="0dp"', 'app:layout_constraintStart_toStartOf="@id/rg_price"',
                            'app:layout_constraintEnd_toEndOf="parent"', 'android:inputType="number"', 'android:hint="请输入工价"'),
        **{v: ('android:layout_width="0dp"', f'app:layout_constraintStart_to{a}Of="@id/{start}"', f'app:layout_constraintEnd_to{b}Of="@id/{end}"',
               'app:layout_constraintTop_toTopOf="@id/et_price_single"', 'app:layout_constraintBottom_toBottomOf="@id/et_price_single"',
               'android:inputType="number"', f'android:hint="{hint}"')
           for v, a, start, b, end, hint in (('et_price_low', 'Start', 'et_price_single', 'Start', 'et_price_high', '最低薪资'),
                                             ('et_price_high', 'End', 'et_price_low', 'End', 'et_price_single', '最高薪资'))},
        'tv_price_range': ('android:layout_width="0dp"', 'app:layout_constraintStart_toStartOf="@id/rg_price"',
                           'app:layout_constraintEnd_toEndOf="parent"', 'app:layout_constraintTop_toBottomOf="@id/et_price_single"',
                           'android:paddingBottom="12dp"'),
        'et_input_place': ('android:layout_width="0dp"', 'app:layout_constraintStart_toStartOf="@id/rg_place"',
                           'app:layout_constraintEnd_toEndOf="parent"', *GONE),
        'tv_select_place': ('android:layout_width="0dp"', 'app:layout_constraintStart_toStartOf="@id/rg_place"',
                            'app:layout_constraintEnd_toEndOf="parent"', 'android:paddingTop="12dp"', 'android:paddingBottom="12dp"', *GONE),
        'st_summary_value': ROW},
        'under': {'et_job_name': ('tv_name_limit',), 'rg_price': ('et_price_single', 'et_price_low', 'et_price_high', 'tv_price_range'),
                  'rg_place': ('et_input_place', 'tv_select_place')},
        'nest': {'csl_bottom_action': ('tv_submit',)},
        'last': ('tv_position_info', 'st_summary_value', 'et_job_summary', 'tv_summary_limit', 'csl_bottom_action')},
    # the map and what is drawn on it give way to the keyword list
    **{name: {'attrs': {'group_map': ('app:constraint_referenced_ids="mapview,img_map_center,img_my_location,tv_map_hint"',)}}
       for name in ('act_c_job_point_select', 'act_c_location_map', 'act_personal_job_location_select')},
    'act_c_job_type_menu': {'attrs': {'group_base': ('app:constraint_referenced_ids="recy_type_one,divider_v,recy_type_two"',)}},
    # the back arrow (the code sets only the night one) beside the search field, whose keyboard key
    # searches; the history's title, its clear icon, then its tags
    'act_personal_history_tag': {'attrs': {'csl_history_group': ('app:constraint_referenced_ids="tv_history,img_history_clear,recy_history_tag"',),
                                           **SEARCH_ROW, 'tv_history': ROW},
                                 'rows': (('img_back', 'et_search'),), 'last': ('tv_history', 'img_history_clear', 'recy_history_tag')},
    # the search results' conditions (the city, 筛选, the job type) side by side under the field
    'act_personal_jobsearch': {'attrs': {**SEARCH_ROW, **{f'lin_condition_{v}': ('android:layout_width="0dp"',) for v in ('city', 'more', 'type')},
                                         **{f'tv_condition_{v}': ROW for v in ('city', 'more', 'type')}},
                               'rows': (('img_back', 'et_search'), ('lin_condition_city', 'lin_condition_more', 'lin_condition_type'))},
    'dialog_c_order_time_setting': {'attrs': {'group_time': ('app:constraint_referenced_ids="tv_time_key,tv_time_value,tv_time_hint"',)}},
    # AppUpdateDialogFg: the download's progress in place of the hint, once it starts
    'dialog_cm_app_update': {'attrs': {'group_hint': ('app:constraint_referenced_ids="tv_hint1"',),
                                       'group_download': ('app:constraint_referenced_ids="avloading,tv_download_progress"', *GONE)}},
    'fg_c_company_info': {'attrs': {'group_gallery': ('app:constraint_referenced_ids="tv_photo,recy_gallery"',)}},
    'fg_personal_msg': {'attrs': {'csl_nodata_group': ('app:constraint_referenced_ids="img_nomsg,tv_nodata"',)}},
}
for _name, _holds in HOLDS.items():
    _ex = EXTRA.get(_name, {})
    EXTRA[_name] = {**_ex, **{k: {**_ex.get(k, {}), **v} if isinstance(v, dict) else v for k, v in _holds.items()}}
# buttons whose background the code switches between red (cm_redbtn_selector) and disabled (cm_redbtn_unable,
# cm_btn_unable): red from the start, their word white on either (build/gen-art.py keeps both dark enough for it)
ON_RED = {'act_cm_global_login_step_one': 'tv_next', 'act_c_register_login': 'tv_next', 'act_personal_registerlogin': 'tv_next',
          'act_cm_wxlogin_bind_mobile': 'tv_confirm', 'act_cm_preview_face': 'camera_capture_button',
          'act_c_info_introduce_edit': 'tv_save',
          # a screen's last action (the code never disables these: the gray state is the selector's, unused)
          **{n: 'tv_submit' for n in ('act_c_business_new', 'act_c_company_certification_step_final',
                                      'act_c_company_certification_step_one', 'act_c_connectme', 'act_c_cooperationmode_normal_proof',
                                      'act_c_cooperationmode_special_proof', 'act_c_exit_verify', 'act_c_job_addedit',
                                      'act_c_job_parttime_publish', 'act_c_logout_steptwo', 'act_c_personal_certification_step_final',
                                      'act_c_personal_certification_step_first', 'act_c_personal_certification_step_one',
                                      'act_personal_logout_steptwo', 'activity_cm_appeal_main', 'activity_cm_report_edit')},
          **{n: 'tv_save' for n in ('act_c_info_detail', 'act_c_info_video', 'act_c_job_location', 'act_c_job_summary_edit',
                                    'act_c_job_welfare', 'act_c_location_add', 'act_personal_advantage', 'act_personal_jobidea_edit',
                                    'act_personal_project_experience_edit', 'act_personal_selfinfo',
                                    'act_personal_study_experience_edit', 'act_personal_work_experience_edit')},
          **{n: 'tv_next' for n in ('act_c_cooperationmode_step_one', 'act_c_modifymobile_stepone', 'act_c_personal_certification_hint',
                                    'act_c_relationship_new', 'act_personal_modifymobile_stepone')},
          **{n: 'tv_finish' for n in ('act_c_modifymobile_steptwo', 'act_personal_modifymobile_steptwo')},
          **{n: 'tv_talk' for n in ('act_personal_jobdetail', 'act_personal_parttime_jobdetail')},
          'act_c_info_photo': 'tv_photo_submit', 'act_cm_scan_result': 'tv_confirm', 'act_personal_condition_extra': 'tv_confirm'}
# search fields whose code searches on the keyboard's search key, as the job search's (SEARCH_ROW)
SEARCHED = ('act_c_job_location', 'act_c_job_type_menu', 'act_c_job_workplace', 'act_personal_citycircle_search',
            'act_personal_jobsearch_by_category', 'act_personal_parttime_joblist')
# the settings' rows: each its word, what it shows and its arrow (a tap on either opens it), a line under it
SETTING_ROWS = {
    'act_c_setting': on_word(in_rows(('mobile', 'divider1', 'protocol', 'divider2', 'type', 'divider3', 'about', 'divider4', 'tv_logout'),
                                     mobile=('tv_modify_mobile', 'img_phone_arrow'), protocol=('tv_protocol', 'img_protocol_arrow'),
                                     type=('tv_change_type', 'tv_type_value', 'img_usertype_arrow'), about=('tv_about', 'img_about_arrow')),
                             'about'),
    'act_personal_setting': said(on_word(in_rows(('mobile', 'divider1', 'bind', 'divider2', 'recommend', 'divider3', 'protocol', 'divider4',
                                                  'type', 'divider5', 'about', 'divider6', 'tv_logout'),
                                                 mobile=('tv_modify_mobile', 'img_phone_arrow'), bind=('tv_bind_wx', 'img_bind_arrow'),
                                                 recommend=('tv_recommend', 'img_recommend_arrow'), protocol=('tv_protocol', 'img_protocol_arrow'),
                                                 type=('tv_change_type', 'tv_type_value', 'img_usertype_arrow'), about=('tv_about', 'img_about_arrow')),
                                         'bind', 'about'),
                                 tv_recommend='推荐设置'),  # the row opens RecommendSettingAct
    # ProtocolMainAct's and AboutUsAct's entries (the code taps their words)
    **{name: on_word(in_rows(('protocol', 'terms', 'tv_logout'), protocol=('tv_protocol', 'img_protocol_arrow'),
                             terms=('tv_terms', 'img_terms_arrow')), 'protocol', 'terms')
       for name in ('act_c_protocol', 'act_personal_protocol')},
    **{name: on_word(in_rows(('contact', 'introduce'), contact=('tv_contact', 'img_contact_arrow'),
                             introduce=('tv_introduce', 'img_introduce_arrow')), 'contact', 'introduce')
       for name in ('act_cm_about_us', 'act_personal_about_us')}}
OFF = ('android:enabled="false"',)
OPTION = ('android:gravity="center"', 'android:padding="8dp"', 'android:layout_margin="4dp"')
CHECKED = (*OPTION, 'android:background="@drawable/cm_sexy_checked"', 'android:textColor="@color/white_ff"')
UNCHECKED = (*OPTION, 'android:background="@drawable/cm_sexy_unchecked"', 'android:textColor="@color/bm_main_red"')
# the states the code sets only once a field's text changes, as it sets them for the empty field the screen opens with
# (a clear icon hidden, a button that waits for a valid entry disabled), and the options of the values it starts with
START = {
    **{name: {'img_number_del': GONE, 'tv_next': OFF}
       for name in ('act_cm_global_login_step_one', 'act_c_register_login', 'act_personal_registerlogin')},
    'act_cm_wxlogin_bind_mobile': {'img_number_del': GONE, 'tv_confirm': OFF},
    **{name: {'img_vcode_del': GONE} for name in ('act_c_modifymobile_stepone', 'act_personal_modifymobile_stepone', 'act_c_exit_verify')},
    **{name: {'img_mobile_del': GONE, 'img_vcode_del': GONE}
       for name in ('act_c_modifymobile_steptwo', 'act_personal_modifymobile_steptwo')},
    'act_c_job_workplace': {'img_et_del': GONE},
    'act_personal_search_people': {'img_number_del': GONE, 'tv_search': OFF},
    'act_c_relationship_new': {'lin_company_info': GONE, 'tv_next': GONE},
    # PartTimeJobPublishAct: hourly pay, daily settlement, no place; FillInfoDialogFg: sex 0 (男), activeArmy 0 (否)
    'act_c_job_parttime_publish': {v: ('android:checked="true"',) for v in ('rb_byHour', 'rb_day', 'rb_place_noRequire')},
    'dialog_cm_fill_info': {'tv_sex_zero': CHECKED, 'tv_sex_one': UNCHECKED, 'tv_army_no': CHECKED, 'tv_army': UNCHECKED},
}
RED_BUTTON = ('android:background="@drawable/cm_redbtn_selector"', 'android:gravity="center"', 'android:padding="12dp"',
              'android:textColor="@color/white_ff"')
for _name, _add in [*SETTING_ROWS.items(), *((n, {'attrs': {v: RED_BUTTON}}) for n, v in ON_RED.items()),
                   *((n, {'attrs': a}) for n, a in START.items()),
                   *((n, {'attrs': {'et_search': SEARCH_KEY}}) for n in SEARCHED)]:
    _ex = EXTRA.get(_name, {})  # the attributes after those EXTRA gives (their words)
    _attrs = _ex.get('attrs', {})
    EXTRA[_name] = {**_ex, **_add, 'attrs': {v: tuple(_attrs.get(v, ())) + _add['attrs'].get(v, ())
                                             for v in {**_attrs, **_add['attrs']}}}


VARS = {}


# layouts written by hand for their screens: kept as they are
for _name in ('act_personal_entrance', 'act_c_entrance', 'fg_c_position', 'item_personal_myjob_record',
              'item_personal_parttime_job_info', 'fg_c_new_mine', 'fg_personal_new_mine', 'widget_title_view', 'phone_code'):
    EXTRA[_name] = {'xml': open(os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), OUT, _name + '.xml'),
                                encoding='utf-8').read()}


def main():
    global SET_FIELDS, SET_IDS, IMAGE_NAMES, IMAGE_IDS, DIALOGS, CLICKED, ROW_LISTS, HIDDEN
    os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))  # the repository root
    SET_FIELDS, SET_IDS = code_set_texts()
    IMAGE_NAMES, IMAGE_IDS = code_set_images()
    DIALOGS = dialog_layouts()
    ROW_LISTS = row_lists()
    HIDDEN = set(re.findall(r'(\w+)\s*\.\s*setVisibility\(', ''.join(
        open(f, encoding='utf-8', errors='replace').read() for f in glob.glob(f'{SRC}/**/*.java', recursive=True))))
    bindings = [parse_binding(p) for p in sorted(glob.glob(f'{SRC}/com/bm/*/databinding/*Binding.java'))]
    CLICKED = code_clicks(bindings)
    for b in bindings:
        for vid, _, var in b['items']:
            VARS.setdefault(vid, var)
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
        title = TITLES.get(b['layout'])
        items = [(vid, t, tuple(attrs.get(vid, ())) + ((f'app:title_text="{title}"',)
                                                       if title and simple(t) == 'TitleView' else ()), None)
                 for vid, t, _ in b['items']]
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
            last = ex.get('last', ())
            items = [i for i in items if i[0] not in last] + [i for v in last for i in items if i[0] == v]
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
        xml = with_placeholders(in_a_row(xml) if name in IN_A_ROW else xml)
        if not os.path.exists(path) or open(path, encoding='utf-8').read() != xml:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(xml)
    print(len(layouts), 'layouts')


if __name__ == '__main__':
    main()
